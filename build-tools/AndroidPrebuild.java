/*
 * Turns the AAR lists under target into what the rest of the build needs, in a fixed order. Each
 * AAR is unpacked and its classes copied, then layout ids are gathered into one values file, aapt
 * runs, and the test config and javac source tree are written. The order matters: writeIds reads
 * the res folders that unpack creates, and runAapt passes writeIds' output to aapt and hashes it.
 * Each step skips work whose output is current, using stamp files, a modification-time check, a
 * SHA-256 fingerprint, content comparison or existing symlinks. Relative paths such as
 * src/main/res assume the working directory is the project root.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the build, run by Maven (antrun, generate-sources) as a JDK single-file program:
 * unpacks the AARs (jetifying those built against the support library), puts their classes into
 * target/classes (test AARs into target/test-classes), patches their values for Debian's aapt1, runs aapt
 * to make R for the app and the extra packages, writes Robolectric's test_config.properties and the list
 * tree of sources javac compiles (src/main/java and stubs/, less build-tools/pending.txt).
 * Args: the extra packages, colon separated.
 */
public class AndroidPrebuild {
    /**
     * Absolute, so every unpacked AAR directory is absolute too, which runAapt needs to relativize
     * it against the absolute working directory.
     */
    static final Path TARGET = Paths.get("target").toAbsolutePath();
    /**
     * Handed to aapt with -I as the platform resources to link against.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // With no argument the extra list is empty; runAapt splits it on ':' and drops blank
        // pieces.
        String extra = args.length > 0 ? args[0] : "";
        List<Path> aars = readList(TARGET.resolve("aars.txt"));
        List<Path> testAars = readList(TARGET.resolve("aars-test.txt"));
        List<Path> unpacked = new ArrayList<>();
        // Only main AARs are jetified and collected, so test AAR resources never reach writeIds or
        // aapt.
        for (Path aar : aars) unpacked.add(unpack(jetifyIfNeeded(aar), TARGET.resolve("classes")));
        for (Path aar : testAars) unpack(aar, TARGET.resolve("test-classes"));
        writeIds(unpacked);
        runAapt(unpacked, extra);
        writeTestConfig();
        writeSources();
    }

    static List<Path> readList(Path file) throws IOException {
        // A missing or blank list file means no AARs, and the steps that follow still run.
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        // Entries are split on the platform path separator, so "a.aar:b.aar" on Unix yields two
        // paths.
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** AARs outside androidx and material whose classes name android/support/ go through Jetifier. */
    static Path jetifyIfNeeded(Path aar) throws Exception {
        // Backslashes are normalized so the path-segment checks also match Windows paths.
        String p = aar.toString().replace('\\', '/');
        if (p.contains("/androidx/") || p.contains("/com/google/android/material/")) return aar;
        if (!mentionsSupportLibrary(aar)) return aar;
        Path out = TARGET.resolve("jetified").resolve(aar.getFileName());
        // A jetified copy at least as new as its source AAR is reused; an older one is rebuilt.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(aar)) >= 0) return out;
        Files.createDirectories(out.getParent());
        Jetify.run(aar.toFile(), out.toFile());
        return out;
    }

    static boolean mentionsSupportLibrary(Path aar) throws IOException {
        // Class files store names as modified UTF-8, which equals these one-byte ASCII codes, so a
        // raw byte search finds the package prefix in the constant pool.
        byte[] needle = "android/support/".getBytes(StandardCharsets.ISO_8859_1);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry classes = zip.getEntry("classes.jar");
            if (classes == null) return false;
            try (ZipInputStream in = new ZipInputStream(zip.getInputStream(classes))) {
                // Only the nested classes.jar is scanned, one .class entry at a time, stopping at
                // the first match.
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    if (indexOf(in.readAllBytes(), needle) >= 0) return true;
                }
            }
        }
        return false;
    }

    /**
     * Plain sliding search returning the first match index or -1; hay "xxandroid/support/" with
     * that needle gives 2.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= hay.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Unzips the AAR once (a stamp marks it done), copies its jars' classes into classesDir. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        // "foo-1.0.aar" becomes "foo-1.0"; only a trailing ".aar" is removed.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = TARGET.resolve("aar").resolve(name);
        Path stamp = dir.resolve(".unpacked");
        // This stamp sits in the destination, so wiping target/classes repeats the copy without
        // unzipping the AAR again.
        Path classesStamp = classesDir.resolve(".aar-" + name);
        // The stamp is written last, so an interrupted unzip leaves none and the next run deletes
        // the partial directory and starts over.
        if (!Files.exists(stamp)) {
            deleteTree(dir);
            unzip(aar, dir);
            patchValues(dir.resolve("res"));
            Files.writeString(stamp, aar.toString());
        }
        if (!Files.exists(classesStamp)) {
            Files.createDirectories(classesDir);
            List<Path> jars = new ArrayList<>();
            // classes.jar comes first, then libs jars by name; a later jar's same-named class
            // overwrites an earlier one.
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) unzipClasses(jar, classesDir);
            Files.writeString(classesStamp, aar.toString());
        }
        return dir;
    }

    static void unzip(Path zipFile, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zipFile))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as "../x", is skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Jar manifests and signature files stay out of the classes directory; parent
                // folders are created per file.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt1 rejects aapt2-era forms: bare id tags, formats on android: attrs in declare-styleable. */
    static void patchValues(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        // Turns <id name="x"/> into <item type="id" name="x"/>.
        Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        // This pattern and the next cover both attribute orders and drop format, so <attr
        // format="color" name="android:textColor" becomes <attr name="android:textColor" with the
        // rest of the tag kept.
        Pattern androidAttr = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
        Pattern androidAttr2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML in folders whose name starts with values, such as values or values-v21.
            files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                    .collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f);
            String patched = idTag.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            patched = androidAttr.matcher(patched).replaceAll("<attr name=\"$1\"");
            patched = androidAttr2.matcher(patched).replaceAll("<attr name=\"$1\"");
            // Files are rewritten only when a pattern changed something.
            if (!patched.equals(text)) Files.writeString(f, patched);
        }
    }

    /** Declares every @+id name of every layout, so a layout may name an id before another defines it. */
    static void writeIds(List<Path> unpacked) throws IOException {
        List<Path> resDirs = new ArrayList<>();
        // The app's own res plus every unpacked AAR's res.
        resDirs.add(Paths.get("src/main/res"));
        for (Path d : unpacked) resDirs.add(d.resolve("res"));
        // Captures ids made of letters, digits, underscores and dots, e.g. "@+id/title" gives
        // "title".
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        // Sorted and deduplicated, so the same ids always give byte-identical output.
        TreeSet<String> ids = new TreeSet<>();
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                // Every XML outside values folders is scanned, not only layouts.
                for (Path p : s.filter(x -> x.toString().endsWith(".xml") && !x.getParent().getFileName().toString().startsWith("values"))
                        .collect(Collectors.toList())) {
                    Matcher m = plusId.matcher(Files.readString(p));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Path out = TARGET.resolve("generated-res/ids/values/ids.xml");
        Files.createDirectories(out.getParent());
        // Rewritten only when the text differs, so an unchanged id set keeps the file as it was.
        if (!Files.exists(out) || !Files.readString(out).equals(sb.toString())) Files.writeString(out, sb.toString());
    }

    static void runAapt(List<Path> unpacked, String extra) throws Exception {
        Path base = Paths.get("").toAbsolutePath();
        // -J receives the R sources, -F the resource package that writeTestConfig points at, and
        // --output-text-symbols writes R.txt into target.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK,
                "-J", "target/generated-sources/r", "-F", "target/resources.ap_", "--output-text-symbols", "target"));
        List<Path> inputs = new ArrayList<>();
        // inputs lists what the fingerprint hashes: the project's own res, assets, manifest and
        // generated ids; AAR res dirs enter the fingerprint only through their paths in the
        // command.
        if (Files.isDirectory(Paths.get("src/main/res"))) { cmd.add("-S"); cmd.add("src/main/res"); inputs.add(Paths.get("src/main/res")); }
        // Keeps first-seen order and drops duplicates, so the command, and with it the
        // fingerprint, stays stable between runs.
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (Path d : unpacked) {
            Path res = d.resolve("res");
            // An AAR res tree with no regular files is not passed to aapt.
            if (hasFiles(res)) { cmd.add("-S"); cmd.add(base.relativize(res).toString()); }
            Path rtxt = d.resolve("R.txt");
            // Only AARs with a non-empty R.txt add their manifest package.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(d.resolve("AndroidManifest.xml")));
        }
        cmd.add("-S"); cmd.add("target/generated-res/ids");
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); inputs.add(Paths.get("src/main/assets")); }
        for (String p : extra.split(":")) if (!p.isBlank()) packages.add(p.trim());
        packages.remove("com.dravoro.lydj");
        // null comes from an AAR without a manifest or package attribute; removing it keeps "null"
        // out of the joined list.
        packages.remove(null);
        // Packages a.b and c.d give "a.b:c.d"; an empty set passes an empty argument.
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        inputs.add(Paths.get("src/main/AndroidManifest.xml"));
        inputs.add(TARGET.resolve("generated-res/ids"));

        String fingerprint = fingerprint(String.join("\n", cmd), inputs);
        Path fpFile = TARGET.resolve("aapt.sha256");
        // Written on every run, even when aapt is then skipped.
        Files.writeString(TARGET.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // aapt is skipped only when the fingerprint matches and the resource package still exists.
        if (Files.exists(fpFile) && Files.readString(fpFile).equals(fingerprint) && Files.exists(TARGET.resolve("resources.ap_"))) return;
        Files.createDirectories(Paths.get("target/generated-sources/r"));
        // inheritIO lets aapt's messages appear in the build log.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        // The fingerprint is saved only after success, so a failed run retries next time.
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        Files.writeString(fpFile, fingerprint);
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." anywhere in the file.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static String fingerprint(String command, List<Path> inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(command.getBytes(StandardCharsets.UTF_8));
        for (Path in : inputs) {
            // Missing inputs are skipped and do not fail hashing.
            if (!Files.exists(in)) continue;
            try (Stream<Path> s = Files.walk(in)) {
                // Sorting makes the digest independent of walk order, and hashing each path with
                // its bytes means a renamed file changes the result.
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(p.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(p));
                }
            }
        }
        // Lowercase hex of the 32-byte digest, i.e. 64 characters.
        return HexFormat.of().formatHex(md.digest());
    }

    static void writeTestConfig() throws IOException {
        // Placed under test-classes so the test run finds it on the class path.
        Path out = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        // Rewritten every run with absolute paths.
        Files.writeString(out, "android_resource_apk=" + TARGET.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=com.dravoro.lydj\n");
    }

    /**
     * Lays out target/src-build, the source root javac compiles: a link to every .java under
     * src/main/java and stubs/ but those that build-tools/pending.txt names. Nothing else is on
     * javac's source path, so the compiled set has to be closed.
     */
    static void writeSources() throws IOException {
        Set<String> pending = new HashSet<>();
        Path pendingFile = Paths.get("build-tools/pending.txt");
        if (Files.exists(pendingFile)) {
            for (String line : Files.readAllLines(pendingFile)) {
                line = line.trim();
                // Lines are trimmed; blanks and lines starting with '#' are ignored. Entries must
                // match walked paths, e.g. "src/main/java/a/B.java".
                if (!line.isEmpty() && !line.startsWith("#")) pending.add(line);
            }
        }
        Path tree = TARGET.resolve("src-build");
        Set<Path> wanted = new HashSet<>();
        for (String root : List.of("src/main/java", "stubs")) {
            Path rootPath = Paths.get(root);
            if (!Files.isDirectory(rootPath)) continue;
            try (Stream<Path> s = Files.walk(rootPath)) {
                for (Path p : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
                    if (pending.contains(p.toString().replace('\\', '/'))) continue;
                    // Both roots map into one tree; for the same relative path, stubs is walked
                    // second and relinks to its own file, so stubs wins.
                    Path link = tree.resolve(rootPath.relativize(p).toString());
                    wanted.add(link);
                    // A link already pointing at the right file is left alone, keeping its
                    // timestamps.
                    if (Files.isSymbolicLink(link) && Files.readSymbolicLink(link).equals(p.toAbsolutePath())) continue;
                    Files.createDirectories(link.getParent());
                    Files.deleteIfExists(link);
                    Files.createSymbolicLink(link, p.toAbsolutePath());
                }
            }
        }
        if (Files.isDirectory(tree)) {
            try (Stream<Path> s = Files.walk(tree)) {
                // NOFOLLOW checks links themselves; any file or link not produced this run, such
                // as a newly pending source, is deleted.
                for (Path p : s.filter(x -> !Files.isDirectory(x, LinkOption.NOFOLLOW_LINKS)).collect(Collectors.toList())) {
                    if (!wanted.contains(p)) Files.delete(p);
                }
            }
        }
        // Ensures the source root exists even when no sources were found.
        Files.createDirectories(tree);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parent directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Jetifier, called by its Java API (the antrun plugin's class path holds it). */
    static class Jetify {
        /**
         * Loads Jetifier's default configuration and transforms one input file into one output
         * file.
         */
        static void run(File in, File out) {
            com.android.tools.build.jetifier.core.config.Config config =
                    com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig();
            com.android.tools.build.jetifier.processor.Processor processor =
                    com.android.tools.build.jetifier.processor.Processor.Companion.createProcessor4(config, false, false, true,
                            false, false, null, com.android.tools.build.jetifier.processor.TimestampsPolicy.Companion.getKEEP_PREVIOUS());
            processor.transform2(Set.of(new com.android.tools.build.jetifier.processor.FileMapping(in, out)), false, false);
        }
    }
}
