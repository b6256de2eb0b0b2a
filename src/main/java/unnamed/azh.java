package unnamed;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

/**
 * The fragment that hosts a navigation graph: it reads the graph named by its "android-support-nav:fragment:graphId"
 * argument, holds the NavController that starts at the graph's start destination, and hands that controller to itself
 * and to any fragment inside it. Its view shows the fragment of the destination on top of the controller's back stack.
 */
public class azh extends es {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private NavController navController;

    /** The controller of the nearest host among the fragment and its parents. */
    public static NavController e(es fragment) {
        for (es f = fragment; f != null; f = f.B) {
            if (f instanceof azh) {
                return ((azh) f).controller();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The controller stands before the pages that the fragment manager restores can ask for it.
        controller();
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(getId()) == null) {
            show();
        }
    }

    /** Replaces the shown fragment with one of the top destination, made with the arguments it was navigated with. */
    private void show() {
        if (getView() == null || controller().f.isEmpty()) {
            return;
        }
        axm top = controller().f.last();
        Fragment page = getChildFragmentManager().getFragmentFactory()
                .instantiate(requireContext().getClassLoader(), top.destination.className);
        page.setArguments(new Bundle(top.arguments));
        FragmentTransaction replace = getChildFragmentManager().beginTransaction().replace(getId(), page);
        try {
            replace.commitNowAllowingStateLoss();
        } catch (IllegalStateException executing) {
            // A page navigates while the fragment manager is executing (creating or resuming it): the replacement
            // is committed to follow that transaction, as the navigation library commits its navigations.
            replace.commitAllowingStateLoss();
        }
    }

    private NavController controller() {
        if (navController == null) {
            navController = new NavController(requireContext()) {
                @Override
                protected void changed() {
                    super.changed();
                    show();
                }
            };
            int graphId = requireArguments().getInt("android-support-nav:fragment:graphId");
            if (graphId != 0) {
                NavDestination graph = inflateGraph(graphId);
                navController.b = graph;
                NavDestination start = graph.findNode(graph.startDestination);
                if (start == null) {
                    throw new IllegalArgumentException("navigation graph " + graph + " has no start destination");
                }
                navController.i(start, null, null);
            }
        }
        return navController;
    }

    /** Reads a graph of navigation and fragment elements, each with its android:id (and android:name for a fragment). */
    private NavDestination inflateGraph(int graphId) {
        ArrayDeque<NavDestination> graphs = new ArrayDeque<>();
        NavDestination root = null;
        try (XmlResourceParser parser = getResources().getXml(graphId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                boolean isGraph = event != XmlPullParser.TEXT && "navigation".equals(parser.getName());
                if (event == XmlPullParser.START_TAG && (isGraph || parser.getName().equals("fragment"))) {
                    NavDestination destination = new NavDestination(
                            parser.getAttributeResourceValue(ANDROID, "id", 0),
                            isGraph ? null : parser.getAttributeValue(ANDROID, "name"));
                    if (!graphs.isEmpty()) {
                        graphs.peek().addDestination(destination);
                    }
                    if (isGraph) {
                        root = root == null ? destination : root;
                        graphs.push(destination);
                    }
                } else if (event == XmlPullParser.END_TAG && isGraph) {
                    graphs.pop();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + getResources().getResourceName(graphId), e);
        }
        return root;
    }
}
