package N;

import okio.Path;

public final class e_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{

    public final f_2 d;

    public final int c;

    public e_2(f_2 storage, int kind)
    {

        super(0);

        this.c = kind;
        this.d = storage;
    }



    @Override
    public final Object invoke()
    {
        switch (c)
        {
            case (0): {

                f_2 storage = this.d;


                // producePath runs again each time kind 0 is invoked.
                Path result = (Path) storage.c.invoke();


                // A null path fails here with a NullPointerException.
                result.getClass();

                // A path that is not absolute is rejected.
                if (!result.isAbsolute())
                {

                    throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an " + "absolute path from producePath = " + storage.c + ", instead " + "got " + result).toString());

                } else {

                    return Path.get(result.toString(),true);

                }
            }

            default: {


                // Removal from the shared set e happens under the class-wide lock f, because all
                // instances use the same LinkedHashSet.
                Object lock = f_2.f;

                f_2 storage = this.d;



                synchronized (lock)
                {

                    Path result = (Path) storage.d.getValue();

                    f_2.e.remove(result.toString());
                }


                return kotlin.Unit.INSTANCE;

            }
        }

    }

}
