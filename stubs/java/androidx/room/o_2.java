// Stand-in for a renamed MPEG-TS program map table reader: records each elementary stream's type by PID.
package androidx.room;

import android.util.SparseIntArray;
import extractor.ExtractorOutput;
import media.ByteReader;
import media.TimestampAdjuster;
import ts.PayloadReader;
import ts.TrackIdGenerator;
import ts.TsExtractor;

public class o_2 implements PayloadReader {
    final TsExtractor extractor;
    final int pid;
    public final SparseIntArray streams = new SparseIntArray();

    public o_2(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void onSettingsFrame(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator ids) {
    }

    // Reads one PMT section (table id 2, CRC already removed).
    @Override
    public void readFrames(ByteReader data) {
        if (data.readUnsignedByte() != 2) return;
        // section length, program number, version, section numbers, PCR PID
        data.skipBytes(9);
        data.skipBytes(u16(data) & 0xFFF);
        while (data.bytesLeft() > 0) {
            int type = data.readUnsignedByte();
            int streamPid = u16(data) & 0x1FFF;
            data.skipBytes(u16(data) & 0xFFF);
            streams.put(streamPid, type);
        }
        if (extractor.mode != 2) extractor.payloadReaders.remove(pid);
        extractor.pendingTables--;
    }

    static int u16(ByteReader data) {
        return data.readUnsignedByte() << 8 | data.readUnsignedByte();
    }
}
