/*
 * Plain mutable holder with public fields; nothing here checks that path exists or matches name.
 */
package app.facemask.ui.model;

/**
 * A saved image of the album: its file name and absolute path.
 */
public class SavedImage {

    public String name;
    public String path;

    public SavedImage(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
