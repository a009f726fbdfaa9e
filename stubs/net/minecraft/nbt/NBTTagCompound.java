package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.8's NBTTagCompound: named values; a missing key reads as 0, false, "" or an empty compound. */
public class NBTTagCompound {
	private final HashMap<String, Object> tags = new HashMap<String, Object>();

	public boolean func_74764_b(String key){
		return tags.containsKey(key);
	}

	public boolean func_74767_n(String key){
		return Boolean.TRUE.equals(tags.get(key));
	}

	/**
	 * Only a stored Integer is read, so a key set by func_74757_a gives 0 here, where Minecraft
	 * stores booleans as bytes that its integer getter reads as 0 or 1.
	 */
	public int func_74762_e(String key){
		Object value = tags.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public String func_74779_i(String key){
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public NBTTagCompound func_74775_l(String key){
		Object value = tags.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	public void func_74757_a(String key, boolean value){
		tags.put(key, value);
	}

	public void func_74768_a(String key, int value){
		tags.put(key, value);
	}

	public void func_74778_a(String key, String value){
		tags.put(key, value);
	}

	public void func_74782_a(String key, NBTTagCompound value){
		tags.put(key, value);
	}

	public NBTTagCompound func_74737_b(){
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : tags.entrySet()){
			Object value = entry.getValue();
			copy.tags.put(entry.getKey(), value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value);
		}
		return copy;
	}

	@Override
	public boolean equals(Object other){
		return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags);
	}

	@Override
	public int hashCode(){
		return tags.hashCode();
	}
}
