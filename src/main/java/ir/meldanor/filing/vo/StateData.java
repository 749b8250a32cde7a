/*
 * Tracks one load's status together with either its result or its failure. The mutators return
 * this for chaining, and loading, success and error each reset the fields they don't set.
 */
package ir.meldanor.filing.vo;

public class StateData<T> {

    public enum DataStatus {
        CREATED,

        SUCCESS,

        ERROR,

        LOADING,

        COMPLETE
    }

    private DataStatus status;

    private T data;

    private Throwable error;


    public StateData() {
        status = DataStatus.CREATED;
        data = null;
        error = null;
    }

    public StateData<T> loading() {
        status = DataStatus.LOADING;
        data = null;
        error = null;
        return this;
    }

    public StateData<T> success(T data) {
        status = DataStatus.SUCCESS;
        this.data = data;
        error = null;
        return this;
    }

    public StateData<T> error(Throwable error) {
        status = DataStatus.ERROR;
        data = null;
        this.error = error;
        return this;
    }

    /**
     * Changes only the status, so data or error left by an earlier success or error call stays
     * readable.
     */
    public StateData<T> complete() {
        status = DataStatus.COMPLETE;
        return this;
    }

    public DataStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
