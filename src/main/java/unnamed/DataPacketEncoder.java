/*
 * Serializes one location fix, with the current cell scan and Wi-Fi scan, into a single byte array
 * using the builder inherited from BaseEncoder. encode resets the builder and writes the location
 * entry. It then optionally writes a cell section (current cells plus recently seen history cells)
 * and a Wi-Fi section, and finally a root entry that references whichever sections were built.
 * Short keys for each cell and network are computed through HashUtils and written back onto the
 * input objects before encoding. Any Throwable during encoding is passed to ErrorLog and the
 * method returns null.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class DataPacketEncoder extends BaseEncoder
{
    public DataPacketEncoder()
    {
        super(2048);
    }

    /**
     * Returns the encoded bytes, or null on failure. segments and packets may be null or empty;
     * their sections are then left out of the root. The inputs are mutated, because each
     * recognised cell and each Wi-Fi record has its key field overwritten.
     */
    public final byte[] encode(final LocationParams params, final CellManager.CellSnapshot segments, final long packetSendTime, final List<WifiRecord> packets)
    {
        // The builder is held by the encoder and used again on every call, so it is reset before
        // any entry is written.
        super.reset();
        byte[] bytes;
        try
        {
            // The casts truncate the floating fields toward zero; bearing is cut to int and then
            // narrowed to short.
            final int accuracy = (int)params.accuracy;
            final int packetLevel = (int)params.altitude;
            final int speed = (int)params.speed;
            final short exitPacketN = (short)(int)params.bearing;
            // Coordinates are stored as integers in millionths of a degree, truncated: a longitude
            // of 116.3971285 becomes 116397128.
            final int longitudeE6 = (int)(params.longitude * 1000000.0);
            final int exitLevel3 = (int)(params.latitude * 1000000.0);
            final long currentCount = params.time;
            final long exitLevel4 = params.id;
            final byte randCh = params.type;
            final int userHeaderField = LocationEntry.create(super.builder, currentCount, exitLevel4, longitudeE6, exitLevel3, accuracy, packetLevel, speed, exitPacketN, randCh);
            // -1 marks a section that was not built; the root links a section only when its offset
            // is greater than zero.
            final int pkts = -1;
            int cellsOffset = pkts;
            int wifiOffset = pkts;
            // break cells jumps past the rest of this block, skipping the operator string, both
            // vectors and CellSection.create, so cellsOffset keeps its -1.
            cells:
            if (segments != null && segments.cells != null && segments.cells.size() > 0)
            {
                if (segments.cells != null && segments.cells.size() != 0)
                {
                    // First pass: each GSM, WCDMA, LTE or CDMA cell gets a short key folded from
                    // two of its identifier fields (lac/cid, lac/cid, tac/ci, nid/bid). Cells of
                    // any other class are skipped and keep whatever key they had.
                    for (final BaseCell cell : segments.cells)
                    {
                        short key;
                        if (cell instanceof GsmCell)
                        {
                            final GsmCell gsmCell = (GsmCell)cell;
                            key = HashUtils.fold(HashUtils.combine(gsmCell.lac, gsmCell.cid));
                        }
                        else if (cell instanceof WcdmaCell)
                        {
                            final WcdmaCell wcdmaCell = (WcdmaCell)cell;
                            key = HashUtils.fold(HashUtils.combine(wcdmaCell.lac, wcdmaCell.cid));
                        }
                        else if (cell instanceof LteCell)
                        {
                            final LteCell lteCell = (LteCell)cell;
                            key = HashUtils.fold(HashUtils.combine(lteCell.tac, lteCell.ci));
                        }
                        else
                        {
                            if (!(cell instanceof CdmaCell))
                            {
                                continue;
                            }
                            final CdmaCell cdmaCell = (CdmaCell)cell;
                            key = HashUtils.fold(HashUtils.combine(cdmaCell.nid, cdmaCell.bid));
                        }
                        cell.key = key;
                    }
                }
                // Second pass builds one entry per cell at the same index as in segments.cells, so
                // the vector keeps the list order.
                final int size = segments.cells.size();
                final int[] array = new int[size];
                for (int i = 0; i < size; ++i)
                {
                    final BaseCell cell = segments.cells.get(i);
                    int cellType;
                    byte index;
                    int cellOffset;
                    // Type codes written into CellEntry: GSM 1, CDMA 2, WCDMA 3, LTE 4.
                    if (cell instanceof GsmCell)
                    {
                        cellType = 1;
                        final GsmCell gsmCell = (GsmCell)cell;
                        // An unregistered GSM cell gets the short form without MCC, MNC, ARFCN,
                        // timing advance or signal level; a registered one gets the full form.
                        if (!gsmCell.registered)
                        {
                            cellOffset = GsmEntry.createShort(super.builder, gsmCell.lac, gsmCell.cid, gsmCell.signalStrength, gsmCell.bsic);
                        }
                        else
                        {
                            cellOffset = GsmEntry.createFull(super.builder, gsmCell.getMcc(), gsmCell.getMnc(), gsmCell.lac, gsmCell.cid, gsmCell.signalStrength, gsmCell.arfcn, gsmCell.timingAdvance, gsmCell.signalLevel, gsmCell.bsic);
                        }
                    }
                    else if (cell instanceof WcdmaCell)
                    {
                        cellType = 3;
                        final WcdmaCell wcdmaCell = (WcdmaCell)cell;
                        cellOffset = WcdmaEntry.create(super.builder, wcdmaCell.getMcc(), wcdmaCell.getMnc(), wcdmaCell.lac, wcdmaCell.cid, wcdmaCell.psc, wcdmaCell.signalStrength, wcdmaCell.uarfcn, wcdmaCell.signalLevel);
                    }
                    else if (cell instanceof CdmaCell)
                    {
                        cellType = 2;
                        final CdmaCell cdmaCell = (CdmaCell)cell;
                        // CDMA follows the same split, and its full form adds only signalLevel.
                        if (!cdmaCell.registered)
                        {
                            cellOffset = CdmaEntry.createShort(super.builder, cdmaCell.sid, cdmaCell.nid, cdmaCell.bid, cdmaCell.latitude, cdmaCell.longitude, cdmaCell.signalStrength);
                        }
                        else
                        {
                            cellOffset = CdmaEntry.createFull(super.builder, cdmaCell.sid, cdmaCell.nid, cdmaCell.bid, cdmaCell.latitude, cdmaCell.longitude, cdmaCell.signalStrength, cdmaCell.signalLevel);
                        }
                    }
                    else if (cell instanceof LteCell)
                    {
                        cellType = 4;
                        final LteCell lteCell = (LteCell)cell;
                        cellOffset = LteEntry.create(super.builder, lteCell.getMcc(), lteCell.getMnc(), lteCell.tac, lteCell.ci, lteCell.pci, lteCell.signalStrength, lteCell.earfcn, lteCell.signalLevel);
                    }
                    else
                    {
                        cellType = 0;
                        cellOffset = pkts;
                    }
                    // An unknown cell type drops the whole cell section
                    if (cellOffset == pkts)
                    {
                        break cells;
                    }
                    // active and registered become 1/0 byte flags in the entry.
                    if (cell.active)
                    {
                        index = 1;
                    }
                    else
                    {
                        index = 0;
                    }
                    byte index2;
                    if (cell.registered)
                    {
                        index2 = 1;
                    }
                    else
                    {
                        index2 = 0;
                    }
                    // cell.key was set in the first pass; the cast keeps its low 16 bits.
                    array[i] = CellEntry.create(super.builder, index, index2, (short)cell.key, (byte)cellType, cellOffset);
                }
                // Strings and vectors are created before the CellSection that takes their offsets.
                final int operatorOffset = super.builder.createString(segments.operator);
                final int cellsVector = CellSection.createCellsVector(super.builder, array);
                // historyCells is read without a null check; a null list throws, and the catch
                // turns the whole result into null.
                final int size2 = segments.historyCells.size();
                final int[] array2 = new int[size2];
                for (int j = 0; j < size2; ++j)
                {
                    final BaseCell historyCell = segments.historyCells.get(j);
                    // Age in seconds, clamped to the range of a short
                    long age = (SystemClock.elapsedRealtime() - historyCell.lastSeenTime) / 1000L;
                    // A negative age, from a lastSeenTime later than now, is also set to 32767.
                    // For example, a cell seen 12,500 ms ago is stored as 12, and one seen 40,000
                    // s ago is stored as 32767.
                    if (age > 32767L || age < 0L)
                    {
                        age = 32767L;
                    }
                    byte historyType;
                    int historyOffset;
                    // GSM, WCDMA and LTE history cells share type 1 and the two-identifier
                    // HistoryCellEntry layout, while CDMA uses type 2 with three identifiers. An
                    // unknown class still gets an entry with type 0 and offset 0, whereas the
                    // current-cell loop abandons the section.
                    if (historyCell instanceof GsmCell)
                    {
                        final GsmCell gsmCell = (GsmCell)historyCell;
                        historyType = 1;
                        historyOffset = HistoryCellEntry.create(super.builder, gsmCell.lac, gsmCell.cid, (short)age);
                    }
                    else if (historyCell instanceof WcdmaCell)
                    {
                        final WcdmaCell wcdmaCell = (WcdmaCell)historyCell;
                        historyType = 1;
                        historyOffset = HistoryCellEntry.create(super.builder, wcdmaCell.lac, wcdmaCell.cid, (short)age);
                    }
                    else if (historyCell instanceof CdmaCell)
                    {
                        final CdmaCell cdmaCell = (CdmaCell)historyCell;
                        historyType = 2;
                        historyOffset = HistoryCdmaEntry.create(super.builder, cdmaCell.sid, cdmaCell.nid, cdmaCell.bid, (short)age);
                    }
                    else if (historyCell instanceof LteCell)
                    {
                        final LteCell lteCell = (LteCell)historyCell;
                        historyType = 1;
                        historyOffset = HistoryCellEntry.create(super.builder, lteCell.tac, lteCell.ci, (short)age);
                    }
                    else
                    {
                        historyType = 0;
                        historyOffset = 0;
                    }
                    array2[j] = HistoryEntry.create(super.builder, historyType, historyOffset);
                }
                final int historyVector = CellSection.createHistoryVector(super.builder, array2);
                cellsOffset = CellSection.create(super.builder, operatorOffset, segments.radioType, cellsVector, historyVector);
            }
            if (packets != null && packets.size() > 0)
            {
                // Each record's key is derived from its bssid and stored on the record before any
                // entry is written.
                for (final WifiRecord record : packets)
                {
                    record.key = HashUtils.hashBssid(record.bssid);
                }
                final int size3 = packets.size();
                if (size3 > 0)
                {
                    final int[] array3 = new int[size3];
                    for (int k = 0; k < size3; ++k)
                    {
                        final WifiRecord record = packets.get(k);
                        // The SSID string is created before WifiEntry.create, which takes its
                        // offset.
                        final int ssidOffset = super.builder.createString(record.ssid);
                        final long bssid = record.bssid;
                        boolean connected = false;
                        // A record is flagged connected when its bssid equals the packetSendTime
                        // argument. The -1 guard keeps a record with bssid -1 from matching an
                        // argument of -1, so passing -1 flags no record.
                        if (bssid == packetSendTime && bssid != -1L)
                        {
                            connected = true;
                        }
                        // rssi and frequency are narrowed to short.
                        array3[k] = WifiEntry.create(super.builder, connected, bssid, (short)record.rssi, ssidOffset, record.key, (short)record.frequency);
                    }
                    final int vectorOffset = WifiSection.createWifisVector(super.builder, array3);
                    wifiOffset = WifiSection.create(super.builder, vectorOffset);
                }
            }
            // Location is always present. Cells and Wi-Fi are added only when their offsets are
            // positive, so a skipped or abandoned section leaves no field in the root.
            RootEntry.start(super.builder);
            RootEntry.addLocation(super.builder, userHeaderField);
            if (cellsOffset > 0)
            {
                RootEntry.addCells(super.builder, cellsOffset);
            }
            if (wifiOffset > 0)
            {
                RootEntry.addWifis(super.builder, wifiOffset);
            }
            final int rootOffset = RootEntry.end(super.builder);
            // finish marks rootOffset as the root before sizedByteArray takes the finished bytes.
            super.builder.finish(rootOffset);
            bytes = super.builder.sizedByteArray();
        }
        catch (Throwable th)
        {
            // Any Throwable, from the builder or from a null list, is logged here and the method
            // returns null instead of propagating it.
            ErrorLog.log(th);
            bytes = null;
        }
        return bytes;
    }
}
