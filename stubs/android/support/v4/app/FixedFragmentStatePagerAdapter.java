// Stand-in for FixedFragmentStatePagerAdapter (not in support-v4 23.0.1, nor served elsewhere): the plain
// FragmentStatePagerAdapter under that name.
package android.support.v4.app;

public abstract class FixedFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public FixedFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
