// Stand-in for Minecraft 1.19.2: one input, one result, experience and cooking time (not the real class).
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> f_43729_;
    protected final ResourceLocation f_43730_;
    protected final String f_43731_;
    protected final Ingredient f_43732_;
    protected final ItemStack f_43733_;
    protected final float f_43734_;
    protected final int f_43735_;

    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        f_43729_ = type;
        f_43730_ = id;
        f_43731_ = group;
        f_43732_ = ingredient;
        f_43733_ = result;
        f_43734_ = experience;
        f_43735_ = cookingTime;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return f_43732_.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container) {
        return f_43733_.m_41777_();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(f_43732_);
        return list;
    }

    public float m_43750_() {
        return f_43734_;
    }

    @Override
    public ItemStack m_8043_() {
        return f_43733_;
    }

    @Override
    public String m_6076_() {
        return f_43731_;
    }

    public int m_43753_() {
        return f_43735_;
    }

    @Override
    public ResourceLocation m_6423_() {
        return f_43730_;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return f_43729_;
    }
}
