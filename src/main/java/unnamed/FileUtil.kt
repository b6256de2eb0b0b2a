/*
 * Extracts a zip archive into a directory while computing one SHA-256 fingerprint over the
 * extracted files. unzipAndHash streams each accepted file entry to disk and into a single shared
 * MessageDigest. Calling digest() after each file both yields that file's hash and resets the
 * digest for the next file. The encoded per-file hashes are then sorted and hashed together by
 * digestSortedNames, so the result does not depend on entry order. isInsideDir stops entries from
 * landing outside the target, and hashFilesRecursive collects the same kind of per-file hashes
 * from files already on disk.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object FileUtil {

    @JvmStatic
    fun resolveChild(directory: File, childName: String): File {
        // Joins with a literal '/' rather than File.separator; directory "a/b" and child "c" give
        // "a/b/c".
        return File(directory.path + '/'.toString() + childName)
    }

    @JvmStatic
    fun isNonEmptyDir(dir: File): Boolean {
        // list() returns null for a non-directory or unreadable path, and comparing with true
        // counts that as empty.
        return dir.exists() && dir.list()?.isNotEmpty() == true
    }

    @JvmStatic
    fun digestSortedNames(names: ArrayList<String>, digestB: MessageDigest): ByteArray {
        if (names.size > 1) {
            names.sort()
        }
        var concatenatedSortedNames = ""
        // Prepending from the back yields the sorted names joined with no separator; [b, a] sorts
        // to [a, b] and gives "ab".
        for (i in names.indices.reversed()) {
            concatenatedSortedNames = names[i] + concatenatedSortedNames
        }
        // digest() also resets digestB, leaving it ready for reuse.
        return digestB.digest(concatenatedSortedNames.toByteArray(Charsets.UTF_8))
    }

    @JvmStatic
    fun fileToUri(file: File): FileUri {
        val host = file.path
        val uriString = "file://$host"
        if (!UriSchemes.hasScheme(uriString, "file")) {
            throw IllegalArgumentException("Cannot create Uri.Local.File from [$uriString] without a file protocol")
        }
        return FileUri(uriString)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun hashFilesRecursive(currentDir: File, digestB: MessageDigest, hashes: ArrayList<String>) {
        // currentDir must be a listable directory, since a null from listFiles() throws here.
        for (file in currentDir.listFiles()!!) {
            if (file.isDirectory) {
                hashFilesRecursive(file, digestB, hashes)
            } else {
                FileInputStream(file).use { input ->
                    val buf = ByteArray(16384)
                    while (true) {
                        val length = input.read(buf)
                        if (length == -1) break
                        digestB.update(buf, 0, length)
                    }
                }
                // Hashes only the bytes fed since the previous digest or reset, so each file's
                // hash starts clean when digestB starts empty.
                val fileDigest = digestB.digest()
                val hash = BaseBinaryCodec.encoder.encode(fileDigest)
                hashes.add(hash)
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun unzipAndHash(
            zipStream: ZipInputStream, outputDir: File,
            shouldExtract: (ZipEntry, File) -> Boolean): ByteArray {
        // One digest serves every entry and the final combination, because digest() resets it
        // between uses.
        val digestB = MessageDigest.getInstance("SHA-256")
        try {
            val hashes = ArrayList<String>()
            while (true) {
                val zipEntry: ZipEntry = zipStream.nextEntry ?: break
                val file = File(outputDir, zipEntry.name)
                // Canonical paths resolve ".." and symlinks, so an entry like "../x" fails this
                // check and the whole extraction throws.
                if (!isInsideDir(File(outputDir, ""), file)) {
                    throw IOException("Zip entry [${zipEntry.name}] is outside of the target directory")
                }
                // Skipped entries and directory entries add no hash to the list.
                if (shouldExtract(zipEntry, file)) {
                    if (zipEntry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        BufferedOutputStream(FileOutputStream(file), 16384).use { output ->
                            val buf = ByteArray(16384)
                            var length: Int
                            while (true) {
                                length = zipStream.read(buf)
                                if (length == -1) break
                                output.write(buf, 0, length)
                                digestB.update(buf, 0, length)
                            }
                        }
                        val hash = digestB.digest()
                        val digest = BaseBinaryCodec.encoder.encode(hash)
                        hashes.add(digest)
                    }
                }
            }
            // With two files whose encoded hashes are H1 and H2, the result is SHA-256 of the
            // sorted pair concatenated.
            return digestSortedNames(hashes, digestB)
        } catch (e: Throwable) {
            // Clears any partial state before the same exception propagates.
            digestB.reset()
            throw e
        }
    }

    @Throws(IOException::class)
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        // The base directory itself counts as inside.
        if (filePath == basePath) {
            return true
        }
        // Appending the separator stops a sibling such as "/out2" from matching base "/out".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath.startsWith(prefix)
    }
}
