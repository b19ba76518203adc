package unnamed;

/**
 * Told when the user pulls a refresh layout down to refresh.
 */
public interface RefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
