/*
 * Map contract in which each key holds a collection of values, exposed through asMap as a Map from
 * key to that collection.
 */
package util.collect;

import java.util.Collection;
import java.util.Map;

public interface MultiValueMap<K, V> {

    Map<K, Collection<V>> asMap();
}
