// Stand-in for Minecraft 1.19.2: slots, data slots synced to the client menu, clicks and moveItemStackTo (not the real class).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSources = new ArrayList<>();
    private final List<Integer> dataIndexes = new ArrayList<>();
    private final List<Integer> sentData = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        for (int i = 0; i < data.m_6499_(); ++i) {
            dataSources.add(data);
            dataIndexes.add(i);
            sentData.add(null);
        }
    }

    public void m_7511_(int id, int value) {
        dataSources.get(id).m_8050_(dataIndexes.get(id), value);
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    /**
     * This stub compares and sends only data slots, and only to the remote menu, while Minecraft's
     * broadcastChanges also syncs slot contents and the carried stack to the player's client.
     */
    public void m_38946_() {
        for (int i = 0; i < dataSources.size(); ++i) {
            int value = dataSources.get(i).m_6413_(dataIndexes.get(i));
            if (sentData.get(i) == null || sentData.get(i) != value) {
                sentData.set(i, value);
                if (remote != null) remote.m_7511_(i, value);
            }
        }
    }

    public void m_150429_() {
        sentData.replaceAll(v -> null);
        m_38946_();
    }

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack stack) {
        carried = stack;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /**
     * This stub handles only QUICK_MOVE and a simple whole-stack pickup or place, and it ignores
     * button, while Minecraft also handles right-click halves, swaps, throws, clones,
     * drag-splitting and swapping a carried stack with a different one.
     */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41746_(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
        } else if (carried.m_41619_()) {
            if (slot.m_6657_() && slot.m_8010_(player)) {
                carried = slot.m_6201_(slot.m_7993_().m_41613_());
                slot.m_142406_(player, carried);
            }
        } else if (slot.m_5857_(carried)) {
            ItemStack in = slot.m_7993_();
            if (in.m_41619_()) {
                slot.m_5852_(carried.m_41620_(Math.min(carried.m_41613_(), slot.m_5866_(carried))));
            } else if (ItemStack.m_150942_(in, carried)) {
                int n = Math.min(carried.m_41613_(), slot.m_5866_(in) - in.m_41613_());
                carried.m_41774_(n);
                in.m_41769_(n);
                slot.m_6654_();
            }
        }
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41753_()) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack in = slot.m_7993_();
                if (!in.m_41619_() && ItemStack.m_150942_(stack, in)) {
                    int n = Math.min(stack.m_41613_(), slot.m_5866_(in) - in.m_41613_());
                    if (n > 0) {
                        in.m_41769_(n);
                        stack.m_41774_(n);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = f_38839_.get(i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                moved = true;
                break;
            }
        }
        return moved;
    }
}
