// Stand-in for Forge 43: model events; BakingCompleted hands out the baked model map (not the real class).
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event implements IModBusEvent {
    public static class BakingCompleted extends ModelEvent {
        private final Map<ResourceLocation, BakedModel> models;

        public BakingCompleted(Map<ResourceLocation, BakedModel> models) {
            this.models = models;
        }

        /** The baked models by location; listeners may replace entries. */
        public Map<ResourceLocation, BakedModel> getModels() {
            return models;
        }
    }
}
