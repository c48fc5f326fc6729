/*
 * Handles a use of the ancestry book. It finds the hand that holds the book and runs a call for
 * that hand. It then reads the entity's which_lineage value from the player-variables capability
 * and, for a ServerPlayer, opens the menu matched to that value. Value 0 opens the ancestry pick
 * menu, values 1 to 7 each open one lineage-specific menu, and any other value opens nothing. The
 * main-hand and off-hand branches repeat the same lineage dispatch and differ only in the
 * InteractionHand passed.
 */
package zenrera.ancestry.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.network.ZenreraAncestryModVariables;
import zenrera.ancestry.world.inventory.AncestryPickGUIMenu;
import zenrera.ancestry.world.inventory.BladekinPickGUIMenu;
import zenrera.ancestry.world.inventory.FrostkinPickGUIMenu;
import zenrera.ancestry.world.inventory.NecromancyPickGUIMenu;
import zenrera.ancestry.world.inventory.PigmanPickGUIMenu;
import zenrera.ancestry.world.inventory.PyromancerGUIMenu;
import zenrera.ancestry.world.inventory.RunewroughtPickGUIMenu;
import zenrera.ancestry.world.inventory.SculkweaverPickGUIMenu;

/**
 * Holds no state. All work happens in the static execute method, which reads everything it needs
 * from its arguments.
 */
public class AncestryBookRightclickedProcedure {

	/**
	 * world is never read; x, y and z are used only to build the block position handed to the
	 * opened menu. A null entity returns at once with no effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The main hand is tested first, and the off-hand test is an else-if, so a book in the off
		// hand counts only when the main hand's item is not the book. Example: books in both hands
		// take this branch only; a sword in the main hand and a book in the off hand take the
		// off-hand branch. A non-living entity is tested against the static stack constant instead
		// of a held item.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ZenreraAncestryModItems.ANCESTRY_BOOK.get())) {
			// The MAIN_HAND call runs before the lineage checks and apart from them. It happens
			// even when no menu opens afterwards, such as on the client side or with an unmatched
			// lineage value.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// If the capability is absent, orElse supplies a new PlayerVariables, so the test uses
			// that object's default which_lineage. Each later test fetches the capability again
			// rather than reusing one result, so an unmatched value is read eight times in one
			// call.
			if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 0) {
				{
					// Only a ServerPlayer gets a menu. On the client side, or for any other
					// entity, this case does nothing, which leaves opening the screen to the
					// server.
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						// openScreen writes _bpos as extra data for the client-side menu. The
						// server-side menu built in createMenu gets its own buffer holding the
						// same position, so both sides start from one block position.
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								// The title is a literal string, not a translation key, so it
								// displays exactly as written.
								return Component.m_237113_("AncestryPickGUI");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// The new buffer carries only the position, and the menu
								// constructor reads its extra data from it. The id and inventory
								// come from the caller that opens the screen.
								return new AncestryPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				}
			} else {
				// The lineage tests run in the order 0, 3, 2, 1, 4, 5, 6, 7. Each tests a distinct
				// value, so reordering them would not change which menu opens.
				if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 3) {
					{
						if (entity instanceof ServerPlayer _ent) {
							// Each case builds its own _bpos local, which its anonymous
							// MenuProvider captures for createMenu.
							BlockPos _bpos = BlockPos.m_274561_(x, y, z);
							NetworkHooks.openScreen(_ent, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("PyromancerGUI");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new PyromancerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					}
				} else {
					if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 2) {
						{
							if (entity instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.m_274561_(x, y, z);
								NetworkHooks.openScreen(_ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("BladekinPickGUI");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new BladekinPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
						}
					} else {
						// Value 1 maps to the necromancy menu even though it is tested after 3 and
						// 2.
						if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 1) {
							{
								if (entity instanceof ServerPlayer _ent) {
									BlockPos _bpos = BlockPos.m_274561_(x, y, z);
									NetworkHooks.openScreen(_ent, new MenuProvider() {
										@Override
										public Component m_5446_() {
											return Component.m_237113_("NecromancyPickGUI");
										}

										@Override
										public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
											return new NecromancyPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
										}
									}, _bpos);
								}
							}
						} else {
							// Values 4, 5, 6 and 7 open the Runewrought, Sculkweaver, Frostkin and
							// Pigman pick menus in that order.
							if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 4) {
								{
									if (entity instanceof ServerPlayer _ent) {
										BlockPos _bpos = BlockPos.m_274561_(x, y, z);
										NetworkHooks.openScreen(_ent, new MenuProvider() {
											@Override
											public Component m_5446_() {
												return Component.m_237113_("RunewroughtPickGUI");
											}

											@Override
											public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
												return new RunewroughtPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
											}
										}, _bpos);
									}
								}
							} else {
								if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 5) {
									{
										if (entity instanceof ServerPlayer _ent) {
											BlockPos _bpos = BlockPos.m_274561_(x, y, z);
											NetworkHooks.openScreen(_ent, new MenuProvider() {
												@Override
												public Component m_5446_() {
													return Component.m_237113_("SculkweaverPickGUI");
												}

												@Override
												public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
													return new SculkweaverPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
												}
											}, _bpos);
										}
									}
								} else {
									if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 6) {
										{
											if (entity instanceof ServerPlayer _ent) {
												BlockPos _bpos = BlockPos.m_274561_(x, y, z);
												NetworkHooks.openScreen(_ent, new MenuProvider() {
													@Override
													public Component m_5446_() {
														return Component.m_237113_("FrostkinPickGUI");
													}

													@Override
													public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
														return new FrostkinPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
													}
												}, _bpos);
											}
										}
									} else {
										// 7 is the last tested value. A lineage of 8, -1 or any
										// other unlisted number fails every test and ends with no
										// menu, leaving only the hand call made above.
										if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 7) {
											{
												if (entity instanceof ServerPlayer _ent) {
													BlockPos _bpos = BlockPos.m_274561_(x, y, z);
													NetworkHooks.openScreen(_ent, new MenuProvider() {
														@Override
														public Component m_5446_() {
															return Component.m_237113_("PigmanPickGUI");
														}

														@Override
														public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
															return new PigmanPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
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
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ZenreraAncestryModItems.ANCESTRY_BOOK.get())) {
			// Reached only when the main hand's item is not the book. The branch passes OFF_HAND
			// but otherwise mirrors the main-hand dispatch, so any change to a lineage case has to
			// be made in both branches to keep the two hands behaving alike.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			// Same capability lookup and default-object fallback as in the main-hand branch. A
			// missing capability again yields the default which_lineage instead of skipping the
			// dispatch.
			if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 0) {
				{
					// Menu opening is again limited to a ServerPlayer, so a client-side call in
					// the off-hand branch also ends after the hand call.
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						// As in the main-hand branch, the provider's createMenu builds a fresh
						// position buffer instead of sharing one across cases.
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("AncestryPickGUI");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new AncestryPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				}
			} else {
				// Each case tests the same value and opens the same menu as its main-hand
				// counterpart, and the tests run in the same order.
				if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 3) {
					{
						if (entity instanceof ServerPlayer _ent) {
							BlockPos _bpos = BlockPos.m_274561_(x, y, z);
							NetworkHooks.openScreen(_ent, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("PyromancerGUI");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new PyromancerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					}
				} else {
					// Like every case in this chain, the comparison re-reads the capability. A
					// value changed between reads could therefore match a later case, though
					// nothing in this method writes it.
					if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 2) {
						{
							if (entity instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.m_274561_(x, y, z);
								NetworkHooks.openScreen(_ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("BladekinPickGUI");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new BladekinPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
						}
					} else {
						// Value 1 opens the necromancy menu here too, with the title string
						// identical to the main-hand case.
						if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 1) {
							{
								if (entity instanceof ServerPlayer _ent) {
									BlockPos _bpos = BlockPos.m_274561_(x, y, z);
									NetworkHooks.openScreen(_ent, new MenuProvider() {
										@Override
										public Component m_5446_() {
											return Component.m_237113_("NecromancyPickGUI");
										}

										@Override
										public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
											return new NecromancyPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
										}
									}, _bpos);
								}
							}
						} else {
							// From here the off-hand chain covers values 4 to 7 with the
							// Runewrought, Sculkweaver, Frostkin and Pigman pick menus.
							if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 4) {
								{
									if (entity instanceof ServerPlayer _ent) {
										BlockPos _bpos = BlockPos.m_274561_(x, y, z);
										NetworkHooks.openScreen(_ent, new MenuProvider() {
											@Override
											public Component m_5446_() {
												return Component.m_237113_("RunewroughtPickGUI");
											}

											@Override
											public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
												return new RunewroughtPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
											}
										}, _bpos);
									}
								}
							} else {
								// The Sculkweaver case follows the same pattern: a ServerPlayer
								// check, a position from the call's coordinates, a literal title
								// and a menu built over a fresh buffer.
								if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 5) {
									{
										if (entity instanceof ServerPlayer _ent) {
											BlockPos _bpos = BlockPos.m_274561_(x, y, z);
											NetworkHooks.openScreen(_ent, new MenuProvider() {
												@Override
												public Component m_5446_() {
													return Component.m_237113_("SculkweaverPickGUI");
												}

												@Override
												public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
													return new SculkweaverPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
												}
											}, _bpos);
										}
									}
								} else {
									// Value 6 opens the Frostkin pick menu. Its title and menu
									// class are the same pairing used in the main-hand branch.
									if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 6) {
										{
											if (entity instanceof ServerPlayer _ent) {
												BlockPos _bpos = BlockPos.m_274561_(x, y, z);
												NetworkHooks.openScreen(_ent, new MenuProvider() {
													@Override
													public Component m_5446_() {
														return Component.m_237113_("FrostkinPickGUI");
													}

													@Override
													public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
														return new FrostkinPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
													}
												}, _bpos);
											}
										}
									} else {
										// This is the final test of the off-hand chain. An
										// unmatched lineage value falls through with no menu,
										// exactly as in the main-hand branch.
										if (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage == 7) {
											{
												if (entity instanceof ServerPlayer _ent) {
													BlockPos _bpos = BlockPos.m_274561_(x, y, z);
													NetworkHooks.openScreen(_ent, new MenuProvider() {
														@Override
														public Component m_5446_() {
															return Component.m_237113_("PigmanPickGUI");
														}

														@Override
														public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
															// The Pigman menu, like the others, receives only
															// the window id, the player's inventory and the
															// position buffer. It is given no lineage value from
															// this method.
															return new PigmanPickGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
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
		}
	}
}
