package net.minecraftforge.fml.relauncher;

/** Stand-in for Forge 1.8's Side: the client or the server. */
public enum Side {
	CLIENT, SERVER;

	public boolean isClient(){
		return this == CLIENT;
	}

	public boolean isServer(){
		return this == SERVER;
	}
}
