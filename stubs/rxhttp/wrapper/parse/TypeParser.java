// Stand-in for the request library's type parser base class (the RxHttp-shaped library is not
// served): holds the types a reply is parsed into; subclasses turn an OkHttp reply into T.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> {
    protected final Type[] types;

    /** For anonymous subclasses: the types are the subclass's type arguments. */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        types = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments() : new Type[0];
    }

    protected TypeParser(Type... types) {
        this.types = types;
    }

    public abstract T onParse(okhttp3.Response response) throws IOException;
}
