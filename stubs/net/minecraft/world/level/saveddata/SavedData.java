// Stand-in for the game's class: data that a level saves once it is marked dirty.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	private boolean dirty;

	public void setDirty() {
		this.dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}
}
