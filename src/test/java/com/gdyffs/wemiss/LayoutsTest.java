package com.gdyffs.wemiss;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/** Issue 5: each binding's own inflate builds its view tree with no missing view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflates() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            if (!Files.isDirectory(root)) {
                continue;
            }
            List<String> names = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                        .filter(p -> p.matches(".*/databinding/[^/$]*Binding\\.class"))
                        .forEach(p -> names.add(p.substring(0, p.length() - 6).replace('/', '.')));
            }
            for (String name : names) {
                try {
                    Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
                    if (!Modifier.isStatic(inflate.getModifiers())) {
                        continue;
                    }
                    count++;
                    inflate.invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // stripped to its root: no inflate of its own
                } catch (Throwable e) {
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(name + ": " + cause);
                }
            }
        }
        assertTrue("no binding found", count > 0);
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
