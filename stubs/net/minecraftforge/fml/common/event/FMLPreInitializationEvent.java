package net.minecraftforge.fml.common.event;

import java.io.File;

/** Stand-in for Forge 1.8's FMLPreInitializationEvent: carries the mod's config file. */
public class FMLPreInitializationEvent {
	private final File configurationFile;

	public FMLPreInitializationEvent(File configurationFile){
		this.configurationFile = configurationFile;
	}

	public File getSuggestedConfigurationFile(){
		return configurationFile;
	}
}
