// Stand-in for Forge 47: an event bus: listeners are the @SubscribeEvent methods of a registered class (static) or object.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		List<Object[]> listeners = new ArrayList<>();
		return new IEventBus() {
			@Override
			public void register(Object target) {
				Class<?> type = target instanceof Class<?> c ? c : target.getClass();
				for (Method m : type.getDeclaredMethods()) {
					if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1 && Modifier.isStatic(m.getModifiers()) == target instanceof Class) {
						m.setAccessible(true);
						listeners.add(new Object[]{m, target instanceof Class ? null : target});
					}
				}
			}

			@Override
			public boolean post(Event event) {
				// Every matching listener runs even after the event is cancelled, and priorities
				// are ignored, unlike Forge.
				for (Object[] l : new ArrayList<>(listeners)) {
					Method m = (Method) l[0];
					if (m.getParameterTypes()[0].isInstance(event)) {
						try {
							m.invoke(l[1], event);
						} catch (InvocationTargetException e) {
							throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
					}
				}
				return event.isCanceled();
			}
		};
	}
}
