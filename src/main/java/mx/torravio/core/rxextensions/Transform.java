package mx.torravio.core.rxextensions;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps A to B and back; lists are mapped element by element, keeping order and size.
 */
public abstract class Transform<A, B> {

    public abstract B transform(A value);

    public abstract A reverseTransform(B value);

    public List<B> transform(List<A> values) {
        List<B> result = new ArrayList<>(values.size());
        for (A value : values) {
            result.add(transform(value));
        }
        return result;
    }
}
