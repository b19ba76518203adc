package keep.live.keeplivemodel.service_work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import keep.live.keeplivemodel.service_job.JobWakeUpService;

public class KeepLiveWork extends Worker
{
    public KeepLiveWork(@NonNull Context context, @NonNull WorkerParameters workerParams)
    {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork()
    {
        try
        {
            JobWakeUpService.scheduleJob(getApplicationContext());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return Result.success();
    }
}
