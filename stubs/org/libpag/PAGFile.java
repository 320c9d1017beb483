package org.libpag;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libpag's PAGFile: names the animation it was loaded from and holds its text layers
 * (a file loaded here has none, as nothing decodes the PAG format).
 */
public class PAGFile {
    private final String path;
    private final List<PAGText> texts = new ArrayList<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile("assets://" + fileName);
    }

    public static PAGFile Load(String path) {
        return new PAGFile(path);
    }

    public String path() {
        return path;
    }

    public int numTexts() {
        return texts.size();
    }

    public PAGText getTextData(int index) {
        return texts.get(index);
    }

    public void replaceText(int index, PAGText text) {
        texts.set(index, text);
    }
}
