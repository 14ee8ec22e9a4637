/*
 * Prepares a folder of AAR files for a resource build. Each AAR whose name does not start with
 * "androidx." is first rewritten by Jetifier into a sibling .jetified.zip. The AAR, or its
 * rewrite, is then unpacked into a folder named after it. While unpacking, the code gathers the
 * package attribute of each manifest and the raw bytes of each classes.jar. After the loop, the
 * packages whose R classes appear in those bytes are written, colon-joined, to r-packages.txt.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step, run by the pom: java AarPrep.java <folder of the *.aar files>.
 * Jetifies every AAR that is not AndroidX (android.support -> androidx), extracts each AAR to a folder of
 * its name, and writes r-packages.txt: the AAR packages whose R class some AAR's classes use, for aapt.
 */
public class AarPrep {
    /**
     * Captures the value of a package attribute in the manifest text. The leading \s requires
     * whitespace before the word, so an attribute such as xpackage does not match. Only the first
     * match in a file is used.
     */
    private static final Pattern PACKAGE = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[0]).toAbsolutePath();
        // One processor serves every AAR and uses Jetifier's built-in default mapping config; the
        // boolean flags and the null are passed to the factory as given.
        Processor jetifier = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // A TreeSet drops duplicate packages and keeps them sorted, so r-packages.txt lists them
        // in alphabetical order.
        Set<String> packages = new TreeSet<>();
        // The classes.jar bytes of all AARs are concatenated here, so one search per package
        // covers every AAR's classes.
        StringBuilder classText = new StringBuilder();
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(dir, "*.aar")) {
            for (Path aar : aars) {
                // Strips only a trailing .aar; for example foo.aar gives foo, which names both the
                // jetified zip and the extraction folder.
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path source = aar;
                if (!name.startsWith("androidx.")) {
                    source = dir.resolve(name + ".jetified.zip");
                    // The rewritten archive goes to source, and the extraction below then reads
                    // that copy instead of the AAR.
                    jetifier.transform2(Set.of(new FileMapping(aar.toFile(), source.toFile())), true, false);
                }
                Path out = dir.resolve(name);
                extract(source, out);
                Path manifest = out.resolve("AndroidManifest.xml");
                // An AAR without a manifest is matched against the empty string, so find fails and
                // no package is recorded.
                Matcher m = PACKAGE.matcher(Files.exists(manifest) ? Files.readString(manifest) : "");
                if (m.find()) packages.add(m.group(1));
                Path classes = out.resolve("classes.jar");
                if (Files.exists(classes)) classText.append(classBytes(classes));
            }
        }
        List<String> used = new ArrayList<>();
        for (String p : packages) {
            // Searches for the internal form of the R class prefix: com.foo becomes com/foo/R$,
            // which is how nested R classes such as com/foo/R$string are named in class files. A
            // package is kept only if some AAR's classes name one of its R classes.
            if (classText.indexOf(p.replace('.', '/') + "/R$") >= 0) used.add(p);
        }
        // With no used package the file is written empty.
        Files.writeString(dir.resolve("r-packages.txt"), String.join(":", used));
    }

    /** The .class bytes of a jar as ISO-8859-1 text: constant-pool class names are ASCII. */
    static String classBytes(Path jar) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.getName().endsWith(".class")) zip.getInputStream(e).transferTo(buf);
            }
        }
        // ISO-8859-1 maps each byte to exactly one char, so the bytes survive unchanged and ASCII
        // class names can be found with indexOf.
        return buf.toString(StandardCharsets.ISO_8859_1);
    }

    /**
     * Unpacks every file entry under out, replacing files that already exist. Directory entries
     * are skipped because each file's parent directories are created as needed.
     */
    static void extract(Path zipFile, Path out) throws Exception {
        try (ZipFile zip = new ZipFile(zipFile.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                Path p = out.resolve(e.getName()).normalize();
                // An entry whose normalized path lands outside out, such as ../x, is not written.
                if (e.isDirectory() || !p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
