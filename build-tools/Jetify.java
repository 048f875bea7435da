/*
 * Builds a fixed table from old support-library class names to new ones, walks every file under
 * the directory named by the first argument, and rewrites in place each .class file whose bytes
 * mention "android/support/". Each such class is read with ASM, passed through a ClassRemapper
 * that renames each type reference found in the table, and written back to the same path.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build step (aar.sh): SmartRefreshLayout and ARouter as served on Maven Central are compiled against
 * the old support library; this rewrites its support-library class names to their AndroidX names, as
 * Android's jetifier does in a Gradle build.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Map<String, String> m = new HashMap<>();
        // SimpleRemapper matches whole internal names, so nested classes such as RestrictTo$Scope
        // need entries of their own.
        for (String a : new String[]{"ColorInt", "ColorRes", "DrawableRes", "FloatRange", "IdRes", "NonNull", "Nullable", "RestrictTo", "RestrictTo$Scope"})
            m.put("android/support/annotation/" + a, "androidx/annotation/" + a);
        m.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        m.put("android/support/design/widget/AppBarLayout$OnOffsetChangedListener", "com/google/android/material/appbar/AppBarLayout$OnOffsetChangedListener");
        m.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        for (String a : new String[]{"Fragment", "FragmentActivity", "FragmentManager"})
            m.put("android/support/v4/app/" + a, "androidx/fragment/app/" + a);
        m.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        m.put("android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");
        m.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        m.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        for (String a : new String[]{"NestedScrollingChild", "NestedScrollingChildHelper", "NestedScrollingParent", "NestedScrollingParentHelper", "ScrollingView", "ViewCompat"})
            m.put("android/support/v4/view/" + a, "androidx/core/view/" + a);
        m.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        m.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        m.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        Remapper r = new SimpleRemapper(m);
        try (java.util.stream.Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            // A for loop over the stream, rather than forEach, lets an IOException from reading or
            // writing leave main; the try closes the walk.
            for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                // ISO-8859-1 turns each byte into one char, so this searches the raw class bytes;
                // files without the prefix are never rewritten.
                if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
                ClassReader cr = new ClassReader(in);
                // Flags 0: max stack, locals and frames are copied as read rather than recomputed.
                ClassWriter cw = new ClassWriter(0);
                cr.accept(new ClassRemapper(cw, r), 0);
                Files.write(p, cw.toByteArray());
            }
        }
    }
}
