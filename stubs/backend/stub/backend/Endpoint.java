package stub.backend;

/**
 * One JSON endpoint. The returned value becomes the {@code data} of a success envelope
 * ({@code {"code":0,"msg":"成功","data":...}}); a thrown {@link Fault} becomes an error envelope.
 */
@FunctionalInterface
public interface Endpoint {
    Object handle(Call call) throws Fault;
}
