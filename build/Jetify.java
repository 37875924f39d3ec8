/*
 * Rewrites every class in a jar so that references to the listed android.support names point at
 * their AndroidX or Material names, then swaps the rewritten jar in for the input. One Remapper,
 * shared by all classes, turns an internal class name into its new name by the first matching
 * prefix in PACKAGES and caches the answer. ClassRemapper applies it wherever a class refers to a
 * type. Non-class entries are copied byte for byte.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What the Android build's jetifier does for a library compiled against the old support library:
 * its references to android.support classes are rewritten to their AndroidX classes.
 * java -cp asm.jar:asm-commons.jar build/Jetify.java classes.jar
 */
public class Jetify {
    /**
     * Order matters, because the first pair whose left side prefixes the name wins: the ViewPager
     * pair must stay ahead of the android/support/v4/view/ pair. The rest of the name is kept, so
     * android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener, and the Fragment pair also catches
     * FragmentActivity.
     */
    private static final String[][] PACKAGES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Path jar = Paths.get(args[0]);
        Path out = Paths.get(args[0] + ".tmp");
        Remapper remapper = new Remapper() {
            // Caches the answer for each name, unchanged ones included, because map runs for every
            // type reference in every class.
            private final Map<String, String> done = new HashMap<>();

            @Override
            public String map(String name) {
                return done.computeIfAbsent(name, n -> {
                    for (String[] p : PACKAGES) {
                        if (n.startsWith(p[0])) {
                            return p[1] + n.substring(p[0].length());
                        }
                    }
                    // A name that matches no prefix maps to itself.
                    return n;
                });
            }
        };
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // Flag 0 recomputes nothing, since renaming types leaves the instructions and
                    // stack sizes as they were.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        Files.move(out, jar, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
}
