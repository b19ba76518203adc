/*
 * Retrofit-style callback pair: one method for a response, one for a failure.
 */
package unnamed;
import retrofit2.Call;
import retrofit2.Response;

public interface Callback5<T> {
    void onFailure(Call<T> call, Throwable th);

    void onResponse(Call<T> call, Response<T> response);
}
