/*
 * Maps owner names to PlayerWaypoints, with null for the public set. get creates and stores an
 * entry for any unknown key, and values() first creates the public entry when the map is empty.
 */
package drarito;

import java.util.Collection;
import java.util.HashMap;

public class ServerWaypoints extends HashMap<String, PlayerWaypoints> {

	private static final long serialVersionUID = 1L;
	
	public PlayerWaypoints get(Object key){
		PlayerWaypoints toReturn = super.get(key);
		if (toReturn == null){
			toReturn = new PlayerWaypoints((String) key);
			this.put((String) key, toReturn);
		}
		return toReturn;
	}
	
	public Collection<PlayerWaypoints> values(){
		if (isEmpty()) get(null);
		return super.values();
	}

}
