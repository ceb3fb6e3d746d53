// Stand-in for React Native's application interface: the Application that holds the host.
package d.b.m;

public interface p {
    u a();
}
