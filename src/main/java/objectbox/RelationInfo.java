/*
 * Holds a serializable description of a relation between two entity types: the source and target
 * entities, an accessor and an id.
 */
package objectbox;

import io.objectbox.d_2;
import io.objectbox.h_2;

import java.io.Serializable;

import relations.RelationAccessor;

/**
 * Describes a relation from a source entity to a target entity.
 */
public class RelationInfo implements Serializable {
    public final RelationAccessor t;
    /**
     * The source entity.
     */
    public final d_2 source;
    /**
     * The target entity.
     */
    public final d_2 target;
    /**
     * Holds the relationId argument; this constructor also sets s to 0 and leaves m and u null.
     */
    public final int v;
    public final int s;
    public final h_2 m;
    public final RelationAccessor u;

    public RelationInfo(d_2 source, d_2 target, RelationAccessor relationAccessor, int relationId) {
        this.source = source;
        this.target = target;
        this.t = relationAccessor;
        this.v = relationId;
        this.s = 0;
        this.m = null;
        this.u = null;
    }

    @Override
    public String toString() {
        // Calls getEntityClass on both ends, so source and target must not be null when this is
        // printed.
        return "RelationInfo from " + source.getEntityClass() + " to " + target.getEntityClass();
    }
}
