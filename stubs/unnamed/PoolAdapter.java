// Stands in for glide's com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface,
// package-private in glide 4.12.0: what an array pool needs to know of one array type.
package unnamed;

public interface PoolAdapter<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
