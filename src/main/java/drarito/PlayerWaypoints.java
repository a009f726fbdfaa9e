/*
 * Waypoint lists of one owner, keyed by save folder; a null owner means the public set. It also
 * holds per-folder load and save flags that Events.saveLoad reads and clears. A flag that was
 * never set reads as false and is recorded on that first query.
 */
package drarito;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayerWaypoints extends HashMap<String, ArrayList<ServerWaypoint>> {

	private static final long serialVersionUID = 1L;
	public String owner;
	private HashMap<String, Boolean> loadNeeded = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> saveNeeded = new HashMap<String, Boolean>();

	public PlayerWaypoints(String owner){
		this.owner = owner;
	}
	
	public boolean loadNeeded(String folder){
		Boolean toReturn = loadNeeded.get(folder);
		if (toReturn == null){
			loadNeeded.put(folder, false);
			toReturn = false;
		}
		return toReturn;
	}
	
	public boolean saveNeeded(String folder){
		Boolean toReturn = saveNeeded.get(folder);
		if (toReturn == null){
			saveNeeded.put(folder, false);
			toReturn = false;
		}
		return toReturn;
	}
	
	public void setLoadNeeded(String folder, boolean b){
		loadNeeded.put(folder, b);
	}
	
	public void setSaveNeeded(String folder, boolean b){
		saveNeeded.put(folder, b);
	}

	/**
	 * Never returns null: an unknown folder gets a new empty list, which is stored, so anything a
	 * caller adds to it is kept.
	 */
	public ArrayList<ServerWaypoint> get(Object key){
		ArrayList<ServerWaypoint> toReturn = super.get(key);
		if (toReturn == null){
			toReturn = new ArrayList<ServerWaypoint>();
			super.put((String) key, toReturn);
		}
		return toReturn;
	}
	
	public class PublicWaypoints extends PlayerWaypoints {

		private static final long serialVersionUID = 1L;

		public PublicWaypoints() {
			super(null);
		}

	}
}
