// Stand-in for Bukkit's ShapedRecipe: a result, a shape and ingredients by key (material:data where data is given).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, String> ingredients = new TreeMap<>();
	private String[] shape;

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result;
	}

	public ShapedRecipe shape(String... shape) {
		this.shape = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		// No check that the key appears in the shape, which Bukkit requires.
		ingredients.put(key, ingredient.toString());
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient, int data) {
		ingredients.put(key, ingredient + ":" + data);
		return this;
	}

	@Override
	public String toString() {
		return result + " shape " + Arrays.toString(shape) + " ingredients " + ingredients;
	}
}
