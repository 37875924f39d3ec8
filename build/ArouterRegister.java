/*
 * Rewrites a jar in place so that LogisticsCenter's loadRouterMap registers the named index
 * classes. Every entry is copied to a temporary jar beside the input, and only the LogisticsCenter
 * class passes through ASM on the way. register inserts, before each plain return of
 * loadRouterMap, one string push and one static register(String) call per name, in argument order.
 * The temporary jar then replaces the original.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * The build step that ARouter's register plugin takes on Android: ARouter finds its index classes
 * by scanning the app's dex, which a JVM run has not, so LogisticsCenter.loadRouterMap() of the
 * arouter-api classes.jar is made to register the given index classes by name.
 * java -cp asm.jar build/ArouterRegister.java classes.jar IndexClass...
 */
public class ArouterRegister {
    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws Exception {
        Path jar = Paths.get(args[0]);
        // Every argument after the jar is a class name to register. With none, loadRouterMap still
        // passes through ASM but gains no calls.
        List<String> names = Arrays.asList(args).subList(1, args.length);
        Path out = Paths.get(args[0] + ".tmp");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = readAll(in);
                if (entry.getName().equals(CENTER + ".class")) {
                    bytes = register(bytes, names);
                }
                // Only the entry name is carried into the new jar; any other field of the entry
                // takes the output stream's defaults.
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        // The move is reached only after both streams close without error, so a failed run leaves
        // the original jar as it was.
        Files.move(out, jar, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    private static byte[] register(byte[] bytes, List<String> names) {
        ClassReader reader = new ClassReader(bytes);
        // Passing the reader lets ASM copy untouched methods as read. COMPUTE_MAXS recomputes the
        // max stack, which each inserted string push can raise by one.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor visitor = super.visitMethod(access, name, desc, signature, exceptions);
                // Matching is by name alone, so every method called loadRouterMap is changed,
                // whatever its descriptor.
                if (!name.equals("loadRouterMap")) {
                    return visitor;
                }
                return new MethodVisitor(Opcodes.ASM9, visitor) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Only RETURN, the void return, triggers insertion, and each one gets the
                        // whole list: a method with two returns and three names gains six calls.
                        if (opcode == Opcodes.RETURN) {
                            for (String index : names) {
                                super.visitLdcInsn(index);
                                // The call targets a static register(String) on LogisticsCenter
                                // itself, so the rewritten code links only if that class declares
                                // it with exactly this descriptor.
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }
}
