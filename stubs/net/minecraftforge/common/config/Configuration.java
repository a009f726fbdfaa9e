package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge 1.8's Configuration: reads and writes a file of categories holding lines such
 * as "B:name=value", each after its comment.
 */
public class Configuration {
	public static final String CATEGORY_GENERAL = "general";
	private final File file;
	private final Map<String, Map<String, String>> values = new LinkedHashMap<String, Map<String, String>>();
	private final Map<String, String> comments = new LinkedHashMap<String, String>();

	public Configuration(File file){
		this.file = file;
		if (!file.exists()) return;
		try (BufferedReader reader = new BufferedReader(new FileReader(file))){
			String category = null;
			String line;
			while ((line = reader.readLine()) != null){
				line = line.trim();
				if (line.endsWith("{")){
					category = line.substring(0, line.length() - 1).trim();
				} else if (line.equals("}")){
					category = null;
				} else if (category != null && line.indexOf(':') == 1 && line.contains("=")){
					category(category).put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
				}
			}
		} catch (IOException e){
			throw new RuntimeException(e);
		}
	}

	private Map<String, String> category(String name){
		if (!values.containsKey(name)) values.put(name, new LinkedHashMap<String, String>());
		return values.get(name);
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment){
		String value = category(category).get("B:" + name);
		// Any text other than true reads as false here, where Forge keeps the default for a value
		// that is neither true nor false.
		boolean result = value == null ? defaultValue : Boolean.parseBoolean(value);
		category(category).put("B:" + name, Boolean.toString(result));
		// The comment is kept as given, where Forge adds the default in brackets.
		comments.put(category + ".B:" + name, comment);
		return result;
	}

	public void save(){
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(file)){
			for (Map.Entry<String, Map<String, String>> category : values.entrySet()){
				writer.println(category.getKey() + " {");
				for (Map.Entry<String, String> entry : category.getValue().entrySet()){
					String comment = comments.get(category.getKey() + "." + entry.getKey());
					if (comment != null) writer.println("    # " + comment);
					writer.println("    " + entry.getKey() + "=" + entry.getValue());
				}
				writer.println("}");
			}
		} catch (IOException e){
			throw new RuntimeException(e);
		}
	}
}
