/*
 * Serves two separate jobs through one set of fields whose meaning depends on which constructor
 * built the object. As an upload task, execute() stores a persisted event in the runtime's event
 * store and then asks the runtime's scheduler to schedule its context. As a cursor converter,
 * apply() walks a query cursor and appends one StoredEvent per row to a caller-supplied list,
 * reading payload bytes from the event_payloads table when they are not inline. Calling the method
 * that does not match the constructor fails with a ClassCastException on owner or target.
 */
package transport.runtime;

import android.database.Cursor;

import app.sdk.callbacks.ResultMapper;

import app.callbacks2.CursorReader;
import app.callbacks2.StoredEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import transport.Encoding;

import model.EventPayload;
import model.EventRecord;
import model.PersistedEvent;
import model.TransportContext;

import upload.Uploader;

public final class PersistEventTask implements Uploader.UploadTask, CursorReader.CursorConverter {
    /**
     * Holds the TransportRuntime or the CursorReader, depending on the constructor used.
     */
    public final Object owner;
    public final TransportContext context;
    /**
     * Holds the PersistedEvent to store, or the list that apply() fills.
     */
    public final Object target;

    @Override
    public final Object execute() {
        TransportRuntime runtime = (TransportRuntime) this.owner;
        TransportContext context = this.context;
        PersistedEvent persistedEvent = (PersistedEvent) this.target;
        // The event is persisted before scheduling is requested, so the store already holds it
        // when the scheduler is asked to act on the context.
        runtime.eventStore.persist(context, persistedEvent);
        runtime.scheduler.schedule(context, 1);
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        CursorReader cursorReader = (CursorReader) this.owner;
        List list = (List) this.target;
        TransportContext transportContext = this.context;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = CursorReader.DEFAULT_ENCODING;
        cursorReader.getClass();
        // Columns are read by position: 0 id, 1 name, 2 timestamp, 3 uptime, 4 encoding name, 5
        // inline bytes, 6 optional code, 7 inline flag. An empty cursor leaves the list unchanged.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            int features = cursor.getInt(7);
            // The payload is either inline in column 5 or stored as rows of event_payloads
            boolean inlinePayload = features != 0;
            EventRecord.Builder builder = new EventRecord.Builder();
            // Each row gets its own empty metadata map, so built records never share one.
            builder.metadata = new HashMap();
            builder.setName(cursor.getString(1));
            builder.timestamp = cursor.getLong(2);
            builder.uptime = cursor.getLong(3);
            if (inlinePayload) {
                String string = cursor.getString(4);
                // A null encoding name falls back to DEFAULT_ENCODING.
                builder.setPayload(new EventPayload(string == null ? CursorReader.DEFAULT_ENCODING : new Encoding(string), cursor.getBlob(5)));
            } else {
                String string2 = cursor.getString(4);
                // The payload rows for this event id are requested ordered by sequence_num and
                // handed to ResultMapper(2) to produce the byte array.
                builder.setPayload(new EventPayload(string2 == null ? CursorReader.DEFAULT_ENCODING : new Encoding(string2), (byte[]) CursorReader.mapCursor(cursorReader.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new ResultMapper(2))));
            }
            // The code is set only when column 6 is non-null; otherwise the builder keeps its
            // default.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }
            list.add(new StoredEvent(eventId, transportContext, builder.build()));
        }
        // Results go into the list, so the return value carries nothing.
        return null;
    }

    public PersistEventTask(TransportRuntime transportRuntime, TransportContext transportContext, PersistedEvent persistedEvent) {
        this.owner = transportRuntime;
        this.context = transportContext;
        this.target = persistedEvent;
    }

    public PersistEventTask(CursorReader cursorReader, ArrayList arrayList, TransportContext transportContext) {
        this.owner = cursorReader;
        this.target = arrayList;
        this.context = transportContext;
    }
}
