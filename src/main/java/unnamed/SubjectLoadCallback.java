package unnamed;

import com.zx.pzhixin.module.home.SpecialSubjectActivity;

import org.jetbrains.annotations.Nullable;

/**
 * The answer of goods/subject for a subject screen: its title, tabs and style button go to the
 * screen.
 */
public final class SubjectLoadCallback extends JsonCallback<SubjectRespEntity> {
    public final SpecialSubjectActivity activity;

    public SubjectLoadCallback(SpecialSubjectActivity activity) {
        super(SubjectRespEntity.class);
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable SubjectRespEntity data, @Nullable String raw) {
        if (data != null && !activity.isFinishing()) {
            SpecialSubjectActivity.access$handleResult(activity, data);
        }
    }
}
