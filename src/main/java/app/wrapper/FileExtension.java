/*
 * File extensions with their leading dot. toString returns the dotted text, so ZIP prints ".zip".
 */
package app.wrapper;

import androidx.annotation.NonNull;

public enum FileExtension {
	JSON(".json"),
	ZIP(".zip");

	public final String extension;

	FileExtension(String extension) {
		this.extension = extension;
	}

	@NonNull
	@Override
	public final String toString() {
		return extension;
	}
}
