/*
 * Opens an ability-change screen for a server-side player, picked by the which_lineage value
 * stored in PLAYER_VARIABLES_CAPABILITY. The tests run in the order 7, 3, 2, 1, 4, 5, 6, and each
 * value opens the CA menu with the same number. On a match, an anonymous MenuProvider builds that
 * menu with a fresh buffer holding the block position from x, y and z, and NetworkHooks.openScreen
 * is given the same position. Lineage 0, any value outside 1 to 7, or an entity that is not a
 * ServerPlayer opens nothing.
 */
package zenrera.ancestry.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

import zenrera.ancestry.network.ZenreraAncestryModVariables;
import zenrera.ancestry.world.inventory.CA1Menu;
import zenrera.ancestry.world.inventory.CA2Menu;
import zenrera.ancestry.world.inventory.CA3Menu;
import zenrera.ancestry.world.inventory.CA4Menu;
import zenrera.ancestry.world.inventory.CA5Menu;
import zenrera.ancestry.world.inventory.CA6Menu;
import zenrera.ancestry.world.inventory.CA7Menu;

public class ChangeAbilityOnKeyPressedProcedure {
	/**
	 * Called with the pressing entity and its coordinates; the coordinates only become the
	 * position handed to the menu.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the capability is queried.
		if (entity == null)
			return;
		// A missing capability yields a default PlayerVariables through orElse, and each branch
		// below repeats this lookup. Lineage 7 is tested first and opens CA7.
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 7) {
			// Only a ServerPlayer can receive a screen. Any other entity type matching this
			// lineage is skipped silently.
			if (entity instanceof ServerPlayer _ent) {
				// BlockPos.m_274561_ converts the double coordinates; the result goes both into
				// the menu buffer and to openScreen.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The literal text returned by m_5446_ is the screen's title, here
						// matching the menu number.
						return Component.m_237113_("CA7");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// m_7208_ creates the menu from the given window id and inventory, plus a
						// new Unpooled buffer into which m_130064_ writes _bpos.
						return new CA7Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			// Reached only when the lineage is not 7; value 3 opens CA3.
			if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 3) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("CA3");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new CA3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else {
				// Value 2 opens CA2.
				if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 2) {
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("CA2");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new CA2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else {
					// Value 1 opens CA1.
					if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 1) {
						if (entity instanceof ServerPlayer _ent) {
							BlockPos _bpos = BlockPos.m_274561_(x, y, z);
							NetworkHooks.openScreen(_ent, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("CA1");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new CA1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					} else {
						// Value 4 opens CA4.
						if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 4) {
							if (entity instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.m_274561_(x, y, z);
								NetworkHooks.openScreen(_ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("CA4");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new CA4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
						} else {
							// Value 5 opens CA5.
							if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 5) {
								if (entity instanceof ServerPlayer _ent) {
									BlockPos _bpos = BlockPos.m_274561_(x, y, z);
									NetworkHooks.openScreen(_ent, new MenuProvider() {
										@Override
										public Component m_5446_() {
											return Component.m_237113_("CA5");
										}

										@Override
										public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
											return new CA5Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
										}
									}, _bpos);
								}
							} else {
								// Last test: value 6 opens CA6. There is no further else, so
								// lineage 0, meaning no lineage test matches, leaves the player
								// without a screen.
								if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 6) {
									if (entity instanceof ServerPlayer _ent) {
										BlockPos _bpos = BlockPos.m_274561_(x, y, z);
										NetworkHooks.openScreen(_ent, new MenuProvider() {
											@Override
											public Component m_5446_() {
												return Component.m_237113_("CA6");
											}

											@Override
											public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
												return new CA6Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
											}
										}, _bpos);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
