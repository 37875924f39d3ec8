/*
 * Holds BufferItems in a TreeSet ordered by the chosen comparator, or in arrival order in a
 * LinkedList for type 4. add counts each accepted item. iterator hands out one shared
 * BufferIterator, which is rewound only after it has been consumed. In a TreeSet, an item that the
 * comparator rates equal to a stored item is rejected, so skipEqual decides whether matching items
 * collapse into one.
 */
package app.sort.buffer;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeSet;

import model.BufferItem;
import model.ItemBuffer;
import model.ItemIterator;

import sorting.ItemComparisons;

public class SortedBuffer implements ItemBuffer {

    public Collection<BufferItem> items;//所有项数据（排序类型下在此排序）
    /**
     * Counts successful adds, and BufferIterator.reset reads it to decide whether a cursor is
     * needed.
     */
    private int size = 0;//项数量
    private BufferIterator iterator;//迭代器

    public SortedBuffer() {
        // The default is comparator type 0 with skipEqual false.
        this(0, false);
    }

    @Override
    public boolean add(BufferItem bufferItem) {
        if (items == null) return false;
        try {
            // TreeSet.add returns false when the comparator returns 0 against a stored item, while
            // LinkedList.add returns true. A comparator exception is caught, and the method
            // returns false with size unchanged.
            if (!items.add(bufferItem)) return false;
            size++;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public ItemIterator iterator() {
        // Every call returns the same iterator instance, so two iterations at the same time share
        // one cursor.
        iterator.reset();
        return iterator;
    }

    public SortedBuffer(int comparatorType, boolean skipEqual) {
        BaseComparator comparator = null;
        // Types 0, 1 and 2 choose a comparator, and type 4 keeps insertion order.
        if (comparatorType == 0) {
            comparator = new DefaultComparator(skipEqual);
        } else if (comparatorType == 1) {
            comparator = new AscendingComparator(skipEqual);
        } else if (comparatorType == 2) {
            comparator = new DescendingComparator(skipEqual);
        }
        if (comparatorType == 4) {//如果类型==直接插入
            items = new LinkedList<>();
        } else {
            comparator.setSkipEqual(skipEqual);
            items = new TreeSet<>(comparator);
        }
        size = 0;
        // The iterator is bound to this collection instance.
        iterator = new BufferIterator(items);
    }

    private class DefaultComparator extends BaseComparator {
        public DefaultComparator(boolean skipEqual) {
            super(skipEqual);
        }

        @Override
        public int compare(BufferItem b1, BufferItem b2) {
            return super.compare(b1, b2);
        }
    }

    private class AscendingComparator extends BaseComparator {
        public AscendingComparator(boolean skipEqual) {
            super(skipEqual);
        }

        @Override
        public int compare(BufferItem b1, BufferItem b2) {
            if (skipEqual && ItemComparisons.isSame(b1, b2)) return 0;
            // Ascending by sort value, so 1.5 comes before 2.0. Two different items with equal
            // sort values compare as 0, so the TreeSet keeps only the first.
            return Float.compare(b1.getSortValue(), b2.getSortValue());
        }
    }

    private class DescendingComparator extends BaseComparator {
        public DescendingComparator(boolean skipEqual) {
            super(skipEqual);
        }

        @Override
        public int compare(BufferItem b1, BufferItem b2) {
            if (skipEqual && ItemComparisons.isSame(b1, b2)) return 0;
            // The arguments are swapped to give descending order, so 2.0 comes before 1.5.
            return Float.compare(b2.getSortValue(), b1.getSortValue());
        }
    }

    private class BaseComparator implements Comparator<BufferItem> {
        protected boolean skipEqual;

        public BaseComparator(boolean skipEqual) {
            setSkipEqual(skipEqual);
        }

        @Override
        public int compare(BufferItem b1, BufferItem b2) {
            if (skipEqual && ItemComparisons.isSame(b1, b2)) return 0;//如果跳过相等且内容相等
            return ItemComparisons.compare(b1, b2);
        }

        public void setSkipEqual(boolean isSkipEqual) {
            this.skipEqual = isSkipEqual;
        }
    }

    /**
     * 迭代器
     */
    private class BufferIterator implements ItemIterator {
        private Iterator<BufferItem> cursor;
        private Collection<BufferItem> source;
        private boolean consumed;//消耗;

        public BufferIterator(Collection<BufferItem> source) {
            setSource(source);
        }

        public synchronized void reset() {
            // If a cursor exists and next has not been called since, reset does nothing, so
            // repeated iterator() calls keep the unstarted cursor. After any next, reset rewinds
            // to the start.
            if (!consumed && cursor != null) return;
            // With no recorded adds, the cursor is null and hasNext returns false.
            if (source == null || size <= 0) {
                cursor = null;
            } else {
                cursor = source.iterator();
            }
            consumed = false;
        }

        public synchronized void setSource(Collection<BufferItem> list) {
            // Changing the source drops the old cursor, so the next reset builds one over the new
            // collection.
            if (source != list) {
                cursor = null;
                consumed = false;
            }
            source = list;
        }

        @Override
        public synchronized boolean hasNext() {
            return cursor != null && cursor.hasNext();
        }

        @Override
        public synchronized BufferItem next() {
            // consumed is set even without a cursor, and in that case next returns null instead of
            // throwing.
            consumed = true;
            return cursor != null ? cursor.next() : null;
        }
    }
}
