package net.minecraft.client.resources;

/** Stand-in for Minecraft 1.8's I18n: no translations are loaded, so a key comes back as itself. */
public class I18n {
	public static String func_135052_a(String key, Object... parameters){
		return key;
	}
}
