"""Stand-in for the app's API server, which cannot be had here.

Serves the few calls the app makes, from data.json, on 127.0.0.1.
Every call is POST /<Path> with a form-urlencoded body; replies are JSON.
Errors: non-2xx with {"Status": 0, "Message": "..."}. Removals last for
the rest of the run only; the data file is never written.

    python3 stubs/server.py [--port 8080] [--data stubs/data.json]
"""
import argparse
import json
import os
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

LEVEL_KEYS = (
    "Level ConRead ConReadPoints TestAttempted TestAttemptedPoints "
    "TotalCorrectQuestions TotalCorrectQuestionsPoints TotalPerfectScore "
    "TotalPerfectScorePoints UsersStreaksCount UsersStreakPoints Followers "
    "FollowersPoints ViewsOnMyContent ViewsOnMyContentPoints "
    "RatingsOnMyContent RatingsOnMyContentPoints ProfileCompleted "
    "TotalUploads TotalUploadsPoints ContentRated ContentRatedPoints "
    "ForumAnswersUpvotes ForumAnswersUpvotesPoints ForumAnswers "
    "ForumAnswersPoints").split()
FLOATS = ("RatingsOnMyContent", "RatingsOnMyContentPoints")

DATA = {}
LOCK = threading.Lock()


class Fail(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


class Handler(BaseHTTPRequestHandler):
    # --- helpers -------------------------------------------------------
    def base(self):
        return "http://127.0.0.1:%d" % self.server.server_address[1]

    def need(self, f, name):
        v = f.get(name, "").strip()
        if not v:
            raise Fail(400, "Missing field: " + name)
        return v

    def token_user(self, f):
        tok = f.get("token", "").strip()
        if not tok:
            raise Fail(401, "Missing token")
        for uid, u in DATA["users"].items():
            if u["token"] == tok:
                return uid
        raise Fail(401, "Unknown token")

    def target_user(self, f, me):
        uid = f.get("UserId", "").strip() or me
        if uid not in DATA["users"]:
            raise Fail(404, "Unknown user: " + uid)
        return uid

    def course(self, c, progress=0):
        return {"CourseId": c["id"], "Title": c["title"],
                "Image": "%s/images/%s.png" % (self.base(), c["id"]),
                "Progress": progress}

    def person(self, uid):
        return {"UserId": uid, "Name": DATA["users"][uid]["name"],
                "Image": "%s/images/u%s.png" % (self.base(), uid)}

    # --- calls ---------------------------------------------------------
    def Course_Enrolled(self, f):
        me = self.token_user(f)
        show = f.get("ShowCourseProgress", "").strip() == "1"
        by_id = {c["id"]: c for c in DATA["courses"]}
        with LOCK:
            rows = list(DATA["enrolments"].get(me, []))
        return {"PurchasedCourses": [self.course(by_id[cid], p if show else 0)
                                     for cid, p in rows if cid in by_id]}

    def RemovePurchaseCourse(self, f):
        me = self.token_user(f)
        cid = self.need(f, "CourseId")
        with LOCK:
            rows = DATA["enrolments"].get(me, [])
            keep = [r for r in rows if r[0] != cid]
            if len(keep) == len(rows):
                raise Fail(404, "You are not enrolled in this course")
            DATA["enrolments"][me] = keep
        return {"Status": 1, "Message": "Course removed"}

    def UserLevelDetails(self, f):
        uid = self.target_user(f, self.token_user(f))
        rec = DATA["levels"].get(uid, {})
        out = {}
        for k in LEVEL_KEYS:
            v = rec.get(k, 0)
            if k == "ProfileCompleted":
                v = bool(v)
            elif k in FLOATS:
                v = float(v)
            else:
                v = int(v)
            out[k] = v
        out["Followers"] = len(self.followers(uid))
        return out

    def CategoriesCoursesList(self, f):
        ids = {i.strip() for i in self.need(f, "CategoryIds").split(",")}
        return [self.course(c) for c in DATA["courses"] if c["cat"] in ids]

    def Recommendations_logout(self, f):
        rec = DATA["recommendations"].get(self.need(f, "catId"), {})
        return {k: [{"Title": t} for t in rec.get(k, [])]
                for k in ("Content", "Test")}

    def followers(self, uid):
        return [a for a, b in DATA["follows"] if b == uid]

    def GetFollowers(self, f):
        uid = self.target_user(f, self.token_user(f))
        return [self.person(u) for u in self.followers(uid)]

    def GetFollowings(self, f):
        uid = self.target_user(f, self.token_user(f))
        return [self.person(b) for a, b in DATA["follows"] if a == uid]

    CALLS = ("Course_Enrolled", "RemovePurchaseCourse", "UserLevelDetails",
             "CategoriesCoursesList", "Recommendations_logout",
             "GetFollowers", "GetFollowings")

    # --- plumbing ------------------------------------------------------
    def reply(self, code, obj):
        body = json.dumps(obj).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        try:
            n = int(self.headers.get("Content-Length") or 0)
            raw = self.rfile.read(n).decode("utf-8", "replace")
            f = {k: v[0] for k, v in
                 parse_qs(raw, keep_blank_values=True).items()}
            name = self.path.split("?")[0].strip("/")
            if name not in self.CALLS:
                raise Fail(404, "Unknown path: " + self.path)
            self.reply(200, getattr(self, name)(f))
        except Fail as e:
            self.reply(e.code, {"Status": 0, "Message": e.message})
        except Exception as e:  # keep the stub alive on bad input
            self.reply(400, {"Status": 0, "Message": "Bad request: %s" % e})

    def do_GET(self):
        self.reply(404, {"Status": 0, "Message": "Not found: " + self.path})


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--data", default=os.path.join(here, "data.json"))
    a = ap.parse_args()
    with open(a.data, encoding="utf-8") as fh:
        DATA.update(json.load(fh))
    DATA.setdefault("enrolments", {})
    srv = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    print("Stub server on http://127.0.0.1:%d/ (data: %s)" % (a.port, a.data))
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
