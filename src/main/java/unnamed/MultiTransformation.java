package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that applies a chain of transformations. For each transformation, the
 * resulting resource from the previous transformation is passed in. The order of the transformations
 * defines the order in which the transformations will be applied.
 *
 * @param <T> The type of {@link Resource} that will be transformed.
 */
public class MultiTransformation<T> implements ResourceTransformation<T>
{

    public final Collection<? extends ResourceTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull ResourceTransformation<T>... transformationArray)
    {
        // An empty chain is rejected here rather than passing the input through unchanged.
        if (transformationArray.length == 0)
        {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        transformations = Arrays.asList(transformationArray);
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight)
    {
        Iterator<? extends ResourceTransformation<T>> iterator = transformations.iterator();
        Resource<T> previous = resource;

        while (iterator.hasNext())
        {
            Resource<T> transformed = iterator.next().transform(context, previous, outWidth, outHeight);
            // Each intermediate result is recycled once the next step has consumed it. The
            // caller's input is never recycled, and neither is a result the next step returned
            // unchanged, since that object carries on down the chain.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed))
            {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest)
    {
        // Every transformation feeds the digest in list order, so reordering the chain changes the
        // digest.
        for (ResourceTransformation<T> transformation : transformations)
        {
            transformation.updateDigest(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof MultiTransformation)
        {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // Two chains are equal only when their lists hold equal transformations in the same
            // order. hashCode uses the same list to stay consistent with this.
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return transformations.hashCode();
    }
}
