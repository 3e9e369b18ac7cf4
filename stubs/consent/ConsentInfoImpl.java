// Stand-in for the UMP SDK's ConsentInformation implementation class (the same object as ConsentInformation).
package consent;

import android.content.Context;

public class ConsentInfoImpl extends ConsentInformation {
    ConsentInfoImpl(Context context) {
        super(context);
    }
}
