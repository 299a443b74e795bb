/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.util.adt.list;

import java.util.ArrayList;
import java.util.Arrays;

public class ListUtils {
	@SafeVarargs
	public static <T> ArrayList<T> toList(final T... pItems) {
		return new ArrayList<T>(Arrays.asList(pItems));
	}
}
