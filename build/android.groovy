// The Android steps Maven can't do by itself (run by gmavenplus at generate-sources, see pom.xml):
//  1. unpack each AAR and put its classes.jar and libs/*.jar on the class path in its place;
//  2. rewrite the few library resource forms Debian's aapt (AAPT1) can't read, in the unpacked copies only;
//  3. run aapt once over src/main/res, src/main/assets and the libraries' res: the resource file Robolectric reads and R.txt;
//  4. write the R classes (the app's, and one per library package with that library's symbols) as bytecode;
//  5. write the manifest Robolectric reads: the app's, plus the libraries' activities;
//  6. stage src/main/java and stubs/* (less stubs/server) into target/staged-src, less what left-out.txt lists.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.VersionRange
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def basedir = project.basedir
def target = new File(project.build.directory)
def appPackage = 'com.app.wrench.smartproject'
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

// 1. AARs onto the class path
def aarRoot = new File(target, 'aars')
def libraries = []          // unpacked AAR folders, in resolution order
def artifacts = new LinkedHashSet()
project.artifacts.each { a ->
    if (a.type != 'aar' && !a.file.name.endsWith('.aar')) { artifacts << a; return }
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir()
        def zip = new ZipFile(a.file)
        zip.entries().each { ZipEntry e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(e) }
        }
        zip.close()
        rewriteResources(new File(dir, 'res'))
        stamp.text = ''
    }
    libraries << dir
    def jars = [new File(dir, 'classes.jar')] + ((new File(dir, 'libs').listFiles() ?: []) as List).findAll { it.name.endsWith('.jar') }.sort()
    jars.findAll { it.exists() }.eachWithIndex { jar, i ->
        def copy = new DefaultArtifact(a.groupId, a.artifactId, VersionRange.createFromVersion(a.version), a.scope, 'jar',
                i == 0 ? a.classifier : "lib${i}", jarHandler)
        copy.file = jar
        artifacts << copy
    }
}

// 2. AAPT1 can't read some forms that current AARs use: rewrite them in the unpacked copies
void rewriteResources(File res) {
    if (!res.directory) return
    def macros = [:]   // a macro is defined in values and used in any folder
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.parentFile.name.startsWith('values')) f.getText('UTF-8').findAll(/<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/) { all, name, value -> macros[name] = value }
    }
    res.listFiles().each { folder ->
        def v = (folder.name =~ /-v(\d+)/)
        if (v.find() && (v.group(1) as int) >= 30) { folder.deleteDir(); return }
        folder.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def text = f.getText('UTF-8')
            def was = text
            if (folder.name.startsWith('values')) {
                text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                text = text.replaceAll(/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
                text = text.replaceAll(/<attr name="android:lStar"\s*\/>/, '<attr name="android_lStar" format="float"/>')
                text = text.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
                    def seen = [] as Set
                    block = block.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    block = block.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                    block.replaceAll(/(?s)<attr\s+name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest -> seen.add(name) ? all : '' }
                }
            } else {
                text = text.replace('"@id/', '"@+id/')
            }
            macros.each { name, value -> text = text.replace("@macro/${name}", value) }
            if (text != was) f.setText(text, 'UTF-8')
        }
    }
}

// 3. aapt over the app's and the libraries' resources
def manifest = new File(basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(basedir, 'src/main/res')
def appAssets = new File(basedir, 'src/main/assets')
def robolectricDir = new File(target, 'robolectric')
def rDir = new File(target, 'r-gen')
def resourceApk = new File(robolectricDir, 'resources.ap_')
def libRes = libraries.collect { new File(it, 'res') }.findAll { it.directory }
def inputs = ([manifest] + (appRes.directory ? appRes.listFiles().collectMany { it.listFiles() as List } : [])).collect { "${it}:${it.lastModified()}:${it.length()}" }
inputs += libRes.collect { it.path }
if (appAssets.directory) appAssets.eachFileRecurse(groovy.io.FileType.FILES) { inputs << "${it}:${it.lastModified()}:${it.length()}" }
def stamp = new File(rDir, 'inputs.txt')
if (!stamp.exists() || stamp.text != inputs.join('\n') || !resourceApk.exists()) {
    rDir.deleteDir(); rDir.mkdirs(); robolectricDir.mkdirs()
    def javaDir = new File(target, 'aapt-java'); javaDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '-I', frameworkRes, '-M', manifest.path,
               '-F', resourceApk.path, '-m', '-J', javaDir.path, '--output-text-symbols', rDir.path]
    if (appRes.directory) cmd += ['-S', appRes.path]
    if (appAssets.directory) cmd += ['-A', appAssets.path]
    libRes.each { cmd += ['-S', it.path] }
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) fail("aapt failed:\n${err}${out}")
    stamp.text = inputs.join('\n')
}

// 4. R classes: the app's with every symbol, each library's with its own symbols and the final values
def symbols = parseSymbols(new File(rDir, 'R.txt'))
def byPackage = new TreeMap()
byPackage[appPackage] = symbols
libraries.each { lib ->
    def txt = new File(lib, 'R.txt'), libManifest = new File(lib, 'AndroidManifest.xml')
    if (!txt.exists() || !libManifest.exists()) return
    def pkg = (libManifest.getText('UTF-8') =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : '' }
    if (!pkg || pkg == appPackage || pkg == 'coil.base') return   // coil.base.R is committed in src/main/java
    def own = byPackage.computeIfAbsent(pkg) { new TreeMap() }
    parseSymbols(txt).each { type, fields ->
        def finalFields = own.computeIfAbsent(type) { new TreeMap() }
        fields.each { name, value -> finalFields[name] = symbols[type]?.get(name) ?: (value instanceof List ? [] : 0) }
    }
}
def rJar = new File(target, 'r-classes.jar')
def bytes = new ByteArrayOutputStream()
new ZipOutputStream(bytes).withCloseable { zip ->
    byPackage.each { pkg, types ->
        def outer = pkg.replace('.', '/') + '/R'
        def cw = new ClassWriter(0)
        cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER, outer, null, 'java/lang/Object', null)
        types.keySet().each { cw.visitInnerClass("${outer}\$${it}", outer, it, Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL) }
        cw.visitEnd()
        zip.putNextEntry(new ZipEntry(outer + '.class')); zip.write(cw.toByteArray()); zip.closeEntry()
        types.each { type, fields ->
            def name = "${outer}\$${type}"
            zip.putNextEntry(new ZipEntry(name + '.class')); zip.write(rTypeClass(name, outer, type, fields)); zip.closeEntry()
        }
    }
}
if (!rJar.exists() || rJar.bytes != bytes.toByteArray()) rJar.bytes = bytes.toByteArray()
def rArtifact = new DefaultArtifact(project.groupId, 'r-classes', VersionRange.createFromVersion(project.version), 'compile', 'jar', null, jarHandler)
rArtifact.file = rJar
artifacts << rArtifact
project.setResolvedArtifacts(artifacts)
// the main class path, for compiling a file by hand (javac -cp "$(cat target/classpath.txt)" ...)
new File(target, 'classpath.txt').text = artifacts.findAll { it.scope in ['compile', 'provided', 'system'] }*.file.join(File.pathSeparator)

Map parseSymbols(File txt) {
    def map = new TreeMap()
    txt.eachLine { line ->
        def m = line =~ /^int(\[\])? (\w+) (\w+) (.*)$/
        if (!m.matches()) return
        def value = m.group(1) ? m.group(4).replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Integer.decode(it) }
                               : Integer.decode(m.group(4).trim())
        map.computeIfAbsent(m.group(2)) { new TreeMap() }[m.group(3)] = value
    }
    map
}

byte[] rTypeClass(String name, String outer, String type, Map fields) {
    def cw = new ClassWriter(ClassWriter.COMPUTE_MAXS)
    cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER, name, null, 'java/lang/Object', null)
    cw.visitInnerClass(name, outer, type, Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL)
    def arrays = [:]
    fields.each { field, value ->
        if (value instanceof List) {
            cw.visitField(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL, field, '[I', null, null).visitEnd()
            arrays[field] = value
        } else {
            cw.visitField(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL, field, 'I', null, value).visitEnd()
        }
    }
    if (arrays) {
        // one method per array keeps each under the 64 KB code limit
        def clinit = cw.visitMethod(Opcodes.ACC_STATIC, '<clinit>', '()V', null, null)
        clinit.visitCode()
        arrays.eachWithIndex { field, values, i ->
            clinit.visitMethodInsn(Opcodes.INVOKESTATIC, name, "array${i}", '()[I', false)
            clinit.visitFieldInsn(Opcodes.PUTSTATIC, name, field, '[I')
            MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC, "array${i}", '()[I', null, null)
            mv.visitCode()
            mv.visitLdcInsn(values.size())
            mv.visitIntInsn(Opcodes.NEWARRAY, Opcodes.T_INT)
            values.eachWithIndex { v, j ->
                mv.visitInsn(Opcodes.DUP); mv.visitLdcInsn(j); mv.visitLdcInsn(v); mv.visitInsn(Opcodes.IASTORE)
            }
            mv.visitInsn(Opcodes.ARETURN)
            mv.visitMaxs(0, 0); mv.visitEnd()
        }
        clinit.visitInsn(Opcodes.RETURN)
        clinit.visitMaxs(0, 0); clinit.visitEnd()
    }
    cw.visitEnd()
    cw.toByteArray()
}

// 5. The manifest Robolectric reads: aapt merges no manifests, so the libraries' activities are added here
def manifestText = manifest.getText('UTF-8')
def activities = new StringBuilder()
libraries.each { lib ->
    def libManifest = new File(lib, 'AndroidManifest.xml')
    if (!libManifest.exists()) return
    def text = libManifest.getText('UTF-8')
    def pkg = (text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : '' }
    text.findAll(/(?s)<activity\b.*?(\/>|<\/activity>)/).each { String element ->
        def name = (element =~ /android:name="([^"]+)"/).with { it.find() ? it.group(1) : null }
        if (!name || manifestText.contains("\"${name}\"")) return
        if (name.startsWith('.')) element = element.replace("android:name=\"${name}\"", "android:name=\"${pkg}${name}\"")
        activities << element.replace('${applicationId}', appPackage) << '\n'
    }
}
new File(robolectricDir, 'AndroidManifest.xml').setText(manifestText.replaceFirst('</application>', java.util.regex.Matcher.quoteReplacement(activities.toString() + '</application>')), 'UTF-8')

// 6. Staged sources: src/main/java and the library stand-ins, less left-out.txt unless -Pall
def all = project.properties['build.all'] == 'true'
def leftOut = [] as Set
def leftOutFile = new File(basedir, 'left-out.txt')
if (leftOutFile.exists()) leftOutFile.eachLine { l -> l = l.trim(); if (l && !l.startsWith('#')) leftOut << l }
def staged = new File(target, 'staged-src')
def roots = [new File(basedir, 'src/main/java')] + ((new File(basedir, 'stubs').listFiles() ?: []) as List).findAll { it.directory && it.name != 'server' }.sort()
def wanted = [:]
roots.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath()).toString()
        if ((rel.endsWith('.java') || rel.endsWith('.kt')) && (all || !leftOut.contains(rel))) wanted[rel] = f
    }
}
if (staged.exists()) staged.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (!wanted.containsKey(staged.toPath().relativize(f.toPath()).toString())) f.delete()
}
wanted.each { rel, f ->
    def copy = new File(staged, rel)
    if (copy.exists() && copy.lastModified() == f.lastModified() && copy.length() == f.length()) return
    copy.parentFile.mkdirs()
    Files.copy(f.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
}
// Dagger's component step runs once the component's file is in the build
project.properties['dagger.skip'] = String.valueOf(!wanted.containsKey('com/app/wrench/smartproject/MyApplication_HiltComponents.java'))

void fail(String message) { throw new org.apache.maven.plugin.MojoExecutionException(message) }
