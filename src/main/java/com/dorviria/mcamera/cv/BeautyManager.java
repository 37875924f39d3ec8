/*
 * Holds one process-wide BeautyManager, built eagerly when the nested InstanceHolder class loads,
 * carrying a public BeautyProcessor field, a list of model names and a loaded flag.
 */
package com.dorviria.mcamera.cv;

import com.momocv.beauty.BeautyProcessor;

import java.util.ArrayList;
import java.util.List;

public final class BeautyManager {
    public BeautyProcessor beautyProcessor;
    private List<String> modelNames = new ArrayList<>(2);

    public static final class InstanceHolder {
        private static final BeautyManager instance = new BeautyManager();
        public static BeautyManager getInstance() {
            return InstanceHolder.instance;
        }
    }

    private BeautyManager() {
    }

    private boolean loaded = false;
}
