package N;

import D1.n_2;
import D1.o_2;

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
                o_2 result = (o_2) storage.c.invoke();


                // A null path fails here with a NullPointerException.
                result.getClass();

                // Per the error message, a result of -1 marks a path that is not absolute, which
                // is rejected.
                if (E1.b_2.a(result) == -1)
                {

                    throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an " + "absolute path from producePath = " + storage.c + ", instead " + "got " + result).toString());

                } else {

                    return n_2.f(result.c.n(),true);

                }
            }

            default: {


                // Removal from the shared set e happens under the class-wide lock f, because all
                // instances use the same LinkedHashSet.
                n_2 lock = f_2.f;

                f_2 storage = this.d;



                synchronized (lock)
                {

                    o_2 result = (o_2) storage.d.getValue();

                    f_2.e.remove(result.c.n());
                }


                return kotlin.Unit.INSTANCE;

            }
        }

    }

}
