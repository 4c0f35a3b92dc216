/*
 * Parses the fixed fields of a 64-bit ELF file header through a DataReader and acts as the factory
 * for the segment, section and symbol-table objects built from it. The constructor runs first: it
 * fixes the byte order and fills the inherited header fields, and each created object then
 * receives those fields through the this reference.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfFileHeader
        extends BaseArchiveHeader {
    public final DataReader reader;

    public ElfFileHeader(boolean bigEndian, DataReader dataReader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = dataReader;
        // Eight bytes fit the widest field read, the eight-byte offsets, and the order set on this
        // buffer decides how every field is decoded.
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = dataReader.readShort(allocate, 16);
        this.programHeaderOffset = dataReader.readLong(allocate, 32);
        this.sectionHeaderOffset = dataReader.readLong(allocate, 40);
        this.programHeaderEntrySize = dataReader.readShort(allocate, 54);
        this.programHeaderCount = dataReader.readShort(allocate, 56);
        this.sectionHeaderEntrySize = dataReader.readShort(allocate, 58);
        this.sectionHeaderCount = dataReader.readShort(allocate, 60);
        this.sectionNameIndex = dataReader.readShort(allocate, 62);
    }

    @Override
    public ArchiveEntry createSegment(long offset, int i) throws IOException {
        return new ElfSegment(this.reader, this, offset, i);
    }

    @Override
    public ArchiveBlock createSection(long offset) throws IOException {
        return new ElfSection(this.reader, this, offset);
    }

    @Override
    public ArchiveSlot createSymbolTable(int i) throws IOException {
        return new ElfSymbolTable(this.reader, this, i);
    }
}
