// Stand-in for Vungle's network Converter: turns a response body into the parsed model.
package converters;
public interface ResponseConverter {
    Object convert(Object body) throws java.io.IOException;
}
