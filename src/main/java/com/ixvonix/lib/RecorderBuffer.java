/*
 * A mutable builder over a RecorderSnapshot's five lists. The constructor turns each of the
 * snapshot's lists into an ArrayList, and addToSecond and addToFourth append (item, class) pairs.
 * snapshot then builds a new RecorderSnapshot from the five lists as they stand at that moment.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;

public final class RecorderBuffer {

    public final ArrayList firstItems;
    public final ArrayList secondItems;
    public final ArrayList thirdItems;
    public final ArrayList fourthItems;
    public final ArrayList fifthItems;

    public RecorderBuffer(RecorderSnapshot source) {
        this.firstItems = ListUtils.toArrayList((Collection) source.firstItems);
        this.secondItems = ListUtils.toArrayList((Collection) source.secondItems);
        this.thirdItems = ListUtils.toArrayList((Collection) source.thirdItems);
        this.fourthItems = ListUtils.toArrayList((Collection) source.fourthItems);
        this.fifthItems = ListUtils.toArrayList((Collection) source.fifthItems);
    }

    public void addToFourth(KeyedComponent item, Class clazz) {
        // The item and its class are stored together as one ValuePair, item first, so the fourth
        // and second lists hold pairs and not bare items.
        this.fourthItems.add(new ValuePair((Object) item, (Object) clazz));
    }

    public void addToSecond(MappedComponent item, Class clazz) {
        this.secondItems.add(new ValuePair((Object) item, (Object) clazz));
    }

    /**
     * The lists are passed in the same first-to-fifth order the constructor reads them, so each
     * one returns to its own slot.
     */
    public RecorderSnapshot snapshot() {
        return new RecorderSnapshot(
                MathUtils.copyToList(this.firstItems),
                MathUtils.copyToList(this.secondItems),
                MathUtils.copyToList(this.thirdItems),
                MathUtils.copyToList(this.fourthItems),
                MathUtils.copyToList(this.fifthItems)
        );
    }

}
