/*
 * Subclass of Gson's TypeToken that fixes ScoreSignRespEntity as the captured type, for use when
 * Gson needs the target type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zx.pzhixin.module.me.entity.ScoreSignRespEntity;

public final class ScoreSignTypeToken extends TypeToken<ScoreSignRespEntity> {

    public ScoreSignTypeToken() {
        super();
    }

}
