// Stand-in for Minecraft 1.19.2: a kind of recipe (not the real class).
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<SmeltingRecipe> f_44108_ = new RecipeType<>() {
        public String toString() {
            return "smelting";
        }
    };
}
