/*
 * Writes Survey objects into an ObjectBox store. put reads each field from the entity and streams
 * them to the native cursor in two collect calls. The first call is opened with PUT_FLAG_FIRST and
 * the last is closed with PUT_FLAG_COMPLETE, which returns the stored id. Property ids come from
 * the Survey_ metadata, and Factory lets the store build this cursor for each transaction.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SurveyCursor extends Cursor<Survey> {

    private final static Survey_.SurveyIdGetter ID_GETTER = Survey_.__ID_GETTER;

    /**
     * Property ids cached from Survey_ when the class loads: triggerPoint resolves to 2, title to
     * 3, and so on up to dismissible at 7.
     */
    private final static int __ID_triggerPoint = Survey_.triggerPoint.id;
    private final static int __ID_title = Survey_.title.id;
    private final static int __ID_message = Survey_.message.id;
    private final static int __ID_button = Survey_.button.id;
    private final static int __ID_webLink = Survey_.webLink.id;
    private final static int __ID_dismissible = Survey_.dismissible.id;

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<Survey> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new SurveyCursor(tx, cursorHandle, boxStore);
        }
    }

    public SurveyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Survey_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Survey entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box (if not existing) or updates it in its box (if an ID is not zero).
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Survey entity) {
        String triggerPoint = entity.getTriggerPoint();
        // A null string gets property id 0, so that slot carries no value; a non-null triggerPoint
        // is sent under id 2.
        int __id1 = triggerPoint != null ? __ID_triggerPoint : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String message = entity.getMessage();
        int __id3 = message != null ? __ID_message : 0;
        String button = entity.getButton();
        int __id4 = button != null ? __ID_button : 0;

        // Only this first call carries PUT_FLAG_FIRST and key 0; it opens the put that the call
        // below completes.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, triggerPoint, __id2, title, __id3, message, __id4, button);

        String webLink = entity.getWebLink();
        int __id5 = webLink != null ? __ID_webLink : 0;
        long __assignedId = entity.getId();
        // The closing call passes the entity's current id, which is zero for a new object, and
        // returns the stored id. dismissible travels in the first long slot as 1 or 0, and every
        // other numeric slot is left at id 0.
        long id = collect313311(cursor, __assignedId, Cursor.PUT_FLAG_COMPLETE,
                __id5, webLink, 0, null, 0, null, 0, null,
                __ID_dismissible, entity.getDismissible() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a later put of the same object updates its row instead of inserting
        // a new one.
        entity.setId(id);
        return id;
    }
}
