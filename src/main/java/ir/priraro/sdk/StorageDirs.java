package ir.priraro.sdk;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK keeps its files: cached media by file id, and the "sound" and "mute" images.
 */
final class StorageDirs {
	static File getBaseDir(Context context) {
		// getDir creates the app-private folder when it is missing.
		return context.getDir("magnet", Context.MODE_PRIVATE);
	}
}
